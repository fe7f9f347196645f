/*
 * Immutable holder for an integer kind, a title and a body.
 */
package app.view

class TitleBody(val kind: Int, val title: String, val body: String)
