/*
 * Enumerates the names the remark annotations accept as developer argument.
 */
package com.syrira.realgreen.core.tool.annotations

enum class Developer {
	UNSPECIFIED,
	Etienne,
	Sebastian,
	Alexey,
	Abhinav,
	Surya,
	Vishwanath,
	Krishnachaitanya,
	Arjun
}
