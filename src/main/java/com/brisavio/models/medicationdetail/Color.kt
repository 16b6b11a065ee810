/*
 * Fixed set of colors an Image lists in its colors field.
 */
package com.brisavio.models.medicationdetail

enum class Color {
    BLACK,
    BLUE,
    BROWN,
    GRAY,
    GREEN,
    ORANGE,
    PINK,
    PURPLE,
    RED,
    TURQUOISE,
    WHITE,
    YELLOW
}
