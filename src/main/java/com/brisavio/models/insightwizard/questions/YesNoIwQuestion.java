/*
 * Subclass of IwQuestion for yes/no questions. It adds no fields, so its state is only id, type
 * and text.
 */
package com.brisavio.models.insightwizard.questions;

import java.io.Serializable;

public class YesNoIwQuestion extends IwQuestion implements Serializable {

}
