/*
 * Holds one numeric code with its en, uz and ru strings.
 */
package org.renrarix.utils

class TitleLanguages(
    val code: Int,
    val en: String,
    val uz: String,
    val ru: String,
)
