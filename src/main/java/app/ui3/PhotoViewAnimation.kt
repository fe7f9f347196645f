package app.ui3

/** The appear animation of a photo view. */
class PhotoViewAnimation(val view: Any)
