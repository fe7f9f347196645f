package app.callbacks

/** A one-argument function (functions.ResultCallback2 under the package name ViewFactory imports). */
interface ResultCallback2<P1, R> : functions.ResultCallback2<P1, R>
