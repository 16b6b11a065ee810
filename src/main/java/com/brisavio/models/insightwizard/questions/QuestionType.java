/*
 * Lists the four wizard question kinds, YESNO, SEL, MSEL and NUMERIC, held in the type field of
 * IwQuestion.
 */
package com.brisavio.models.insightwizard.questions;

public enum QuestionType {
    YESNO, SEL, MSEL, NUMERIC
}
