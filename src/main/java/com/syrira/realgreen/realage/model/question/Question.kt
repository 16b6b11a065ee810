/*
 * A mutable, serializable question record whose fields are filled in after construction. Lazy
 * properties derive its answer rules, its previous answer and its display text from those fields
 * on first read.
 */
package com.syrira.realgreen.realage.model.question

import com.syrira.realgreen.realage.model.FindingDefinition
import com.syrira.realgreen.realage.model.Option
import java.io.Serializable

open class Question: Serializable {
    lateinit var options : List<Option>
    lateinit var type: String
    var required : Boolean = false
    lateinit var id: String
    lateinit var findingDefinitions: Map<String, FindingDefinition>
    var currentFinding: Map<String, Any>? = null
    var prevDisabled: Boolean = false
    var nextLabel : String = ""
    var parentAssessmentName : String = ""
    var href: String = ""
    var percentComplete: Int = PERCENT_NOT_ASSIGNED
    var title : String = ""
    var label : String = ""
    var subLabel : String = ""
    var buttonText : String = ""
    var image : String = ""
    var ctaLabel : String = ""
    var ctaUrl : String = ""

    // Computed on first access.
    val answerRestrictions : FindingDefinition
    by lazy {
        // Looks up this question's own rule by id and throws IllegalStateException if it is
        // absent. Because the property is lazy, id and findingDefinitions must be set before the
        // first read, and later changes are not seen.
        findingDefinitions[id] ?: error("Finding definitions should be defined in all instances")
    }
    val lastAnswer : Any?
    by lazy {
        // This is null when there is no current finding or when the finding has no entry for this
        // id.
        currentFinding?.get(id)
    }


    val text: String
        by lazy {
            // A blank subLabel adds nothing; otherwise it follows label after a blank line, e.g.
            // label "Age" and subLabel "years" give "Age\n\nyears".
            val subType = if (subLabel.isBlank()) "" else "\n\n"  + subLabel
            "$label$subType"
        }

    companion object {
        /**
         * The default for percentComplete, which is the lowest Int value.
         */
        const val PERCENT_NOT_ASSIGNED = Int.MIN_VALUE;
    }
}
