/*
 * Holds string constants naming the answer kinds STRING and INTEGER.
 */
package com.syrira.realgreen.realage.model.question

class AnswerTypes {
   companion object  {
        const val STRING = "STRING"
        const val INTEGER = "INTEGER"
    }
}
