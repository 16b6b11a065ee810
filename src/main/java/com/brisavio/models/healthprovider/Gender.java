package com.brisavio.models.healthprovider;

/**
 * Gender values a Physician carries; with no SerializedName, Gson maps them by constant name.
 */
public enum Gender {
  DEFAULT, MALE, FEMALE
}
