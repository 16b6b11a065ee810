/*
 * One password complexity rule with a nullable name and pattern and a mutable description.
 */
package com.syrira.sso.models

data class ComplexityRule(val name: String?, var description: String?, val pattern: String?)
