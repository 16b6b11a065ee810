/*
 * Lists where an item comes from. The last constant is the lowercase none, whose name() is "none".
 */
package com.brisavio.models.items;

public enum ItemSourceType {
    General,
    FollowedTopic,
    RealAge,
    Campaign,
    Dynamic,
    none
}
