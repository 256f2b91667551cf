/*
 * Evaluates an arithmetic string by recursive descent: parse walks parseExpression, then
 * parseTerm, then parseFactor, and each level reads characters through eat and nextChar. The
 * cursor state (str, pos, ch) lives in the singleton, so calculate resets it first, and
 * overlapping calls would disturb each other. Intermediate results are ModifiedValue pairs, so a
 * percentage operand changes how its operator behaves.
 */
package com.solvino.flip.utils

object Calculator {

    /**
     * ch is the current character, or null past the end. pos starts at -1 so that the first
     * nextChar lands on index 0.
     */
    private var ch: Char? = null
    private var pos = -1
    private var str = ""

    fun calculate(input: String): Double {
        pos = -1
        ch = null
        str = input
        return parse()
    }

    /**
     * Holds a number plus whether it was written with %; adjustedValue turns 10% into 0.1. Adding
     * or subtracting a percentage scales the left side, so 200 + 10% = 220 and 200 - 10% = 180.
     * times and div use the plain fraction, so 200 * 10% = 20 and 200 / 10% = 2000. No result is a
     * percentage.
     */
    data class ModifiedValue(val value: Double, val isPercentage: Boolean) {

        private val adjustedValue
            get() = value / percentageFactor

        private val percentageFactor: Int
            get() = if (isPercentage) 100 else 1

        infix operator fun div(other: ModifiedValue) =
            ModifiedValue(adjustedValue / other.adjustedValue, false)

        infix operator fun minus(other: ModifiedValue) =
            ModifiedValue(
                if (other.isPercentage) adjustedValue * (1 - other.adjustedValue) else adjustedValue - other.value,
                false
            )

        infix operator fun plus(other: ModifiedValue) =
            ModifiedValue(
                if (other.isPercentage) adjustedValue * (1 + other.adjustedValue) else adjustedValue + other.value,
                false
            )

        infix operator fun times(other: ModifiedValue) =
            ModifiedValue(adjustedValue * other.adjustedValue, false)

        /**
         * Keeps the percentage flag, so 200 + -10% gives 200 * 0.9 = 180.
         */
        operator fun unaryMinus() = ModifiedValue(-value, isPercentage)

    }

    private fun nextChar() {
        ch = if (++pos < str.length) str.get(pos) else null
    }

    /**
     * Skips spaces before testing, so trailing spaces are consumed before parse checks for
     * leftover input.
     */
    private fun eat(charToEat: Char): Boolean {
        while (ch == ' ') nextChar()
        if (ch == charToEat) {
            nextChar()
            return true
        }
        return false
    }

    private fun parse(): Double {
        nextChar()
        val x = parseExpression()
        // Leftover text is rejected, such as the ) in 2). The raw value is returned, so a lone 50%
        // gives 50.
        if (pos < str.length) throw RuntimeException("Unexpected: " + ch)
        return x.value
    }

    // Grammar:
    // expression = term | expression `+` term | expression `-` term
    // term = factor | term `*` factor | term `/` factor
    // factor = `+` factor | `-` factor | `(` expression `)`
    //        | number | number `%`
    private fun parseExpression(): ModifiedValue {
        var x = parseTerm()
        while (true) {
            if (eat('+')) x = x + parseTerm() // addition
            else if (eat('-')) x = x - parseTerm() // subtraction
            else return x
        }
    }

    private fun parseFactor(): ModifiedValue {
        if (eat('+')) return parseFactor() // unary plus
        if (eat('-')) return -parseFactor() // unary minus
        var x: ModifiedValue
        val startPos = pos
        if (eat('(')) { // parentheses
            x = parseExpression()
            eat(')')
            // Clears the percentage flag but keeps the raw value, so 200 + (10%) gives 210.
            x = ModifiedValue(x.value, false)
        } else if (ch?.isDigit() == true || ch == '.') { // numbers
            while (ch?.isDigit() == true || ch == '.') {
                nextChar()
            }
            if (ch == '%') {
                nextChar()
                x = ModifiedValue(str.substring(startPos, pos - 1).toDouble(), true)
            } else {
                x = ModifiedValue(str.substring(startPos, pos).toDouble(), false)
            }
        } else {
            throw RuntimeException("Unexpected: " + ch)
        }
        return x
    }

    private fun parseTerm(): ModifiedValue {
        var x = parseFactor()
        while (true) {
            if (eat('*')) x = x * parseFactor() // multiplication
            else if (eat('/')) x = x / parseFactor() // division
            else return x
        }
    }
}
