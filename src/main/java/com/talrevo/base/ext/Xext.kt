@file:JvmName("XextKt")

package com.talrevo.base.ext

/**
 * The SDK's hidden text: its decoder is not part of this build, so the text is given back as it is.
 */
fun decode(text: String): String = text

/**
 * A comma-separated list of numbers, e.g. "1,5,10", as a list; blanks are skipped.
 */
fun Any?.getList(text: String): List<Int> =
    text.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() }
