/*
 * A ValidationException that always carries the fixed message "Option not Selected".
 */
package com.syrira.realgreen.realage.util

class OptionNotSelected : ValidationException("Option not Selected")
