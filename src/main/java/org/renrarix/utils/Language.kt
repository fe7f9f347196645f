/*
 * Holds a language's name and code as two read-only strings.
 */
package org.renrarix.utils

class Language(val name:String,val code:String)
