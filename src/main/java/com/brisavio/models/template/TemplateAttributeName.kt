/*
 * Maps each attribute key a template component may carry to the exact string stored in its
 * attribute map, so code reads entries through value and not through the constant's name.
 * TemplateComponent.isValid, for example, looks up MINIMUM_VERSION.value in attributes.map.
 * Lookups run only from constant to key, since no reverse lookup is declared here.
 */
package com.brisavio.models.template

enum class TemplateAttributeName(val value: String) {
    ACTION("action"),
    ACTION_ARRAY("actionArray"),
    ALIGNMENT("alignment"),
    ANALYTICS("analytics"),
    ASPECT_RATIO("aspectRatio"),
    /**
     * Keys for the BG_ entries spell out "background", so BG_COLOR reads "backgroundColor" and not
     * "bgColor".
     */
    BG_COLOR("backgroundColor"),
    BG_COLOR_TOKEN("backgroundColorToken"),
    BG_GRADIENT_ANGLE("backgroundGradientAngle"),
    BG_GRADIENT_END_COLOR("backgroundGradientEndColor"),
    BG_GRADIENT_START_COLOR("backgroundGradientStartColor"),
    BG_IMAGE_URL("backgroundImageUrl"),
    BG_IMAGE_FIT("backgroundImageFit"),
    /**
     * The key is the bare "tags", not a form of the constant's name.
     */
    BUBBLE_TAGS("tags"),
    COLOR_TOKEN("colorToken"),
    CONTENT_TYPE_THUMBNAIL_URL("contentTypeThumbnailUrl"),
    FIRST_BUTTON_ACTION("firstButtonAction"),
    FIRST_OPTION_ACTION("firstOptionAction"),
    FIRST_BUTTON_TEXT("firstButtonText"),
    FIRST_OPTION_TEXT("firstOptionText"),
    FIRST_OPTION_STYLE("firstOptionButtonStyle"),
    SECOND_OPTION_STYLE("secondOptionButtonStyle"),
    FONT_STYLE("fontStyle"),
    TITLE_FONT_STYLE("titleFontStyle"),
    SUBTITLE_FONT_STYLE("subtitleFontStyle"),
    FORCE_EXPANDED("forceExpanded"),
    FULL_PAGE_DEFAULT_TEMPLATE("fullPageDefaultTemplate"),
    HEIGHT("height"),
    ICON_URL("iconUrl"),
    IMAGE_CLICK_ACTION("imageClickAction"),
    IMAGE_TINT_COLOR("imageTintColor"),
    IMAGE_TINT_COLOR_TOKEN("imageTintColorToken"),
    IMAGE_URL("imageUrl"),
    MASK_MODE("maskMode"),
    MENU_ACTIONS("menuActions"),
    MENU_ACTION_ONE("menuActionOne"),
    MENU_ACTION_TWO("menuActionTwo"),
    MENU_ACTION_THREE("menuActionThree"),
    /**
     * TemplateComponent.isValid reads this key and expects two dot-separated integers no higher
     * than "5.0".
     */
    MINIMUM_VERSION("minimumVersion"),
    MAXIMUM_NUMBER_OF_LINES("maxNumberOfLines"),
    /**
     * This key is snake case, unlike the camel-case keys around it.
     */
    RESULT_CONTEXT("result_context"),
    /**
     * The key is just "lite".
     */
    LITE_CARD("lite"),
    PADDING_BOTTOM("paddingBottom"),
    PADDING_LEFT("paddingLeft"),
    PADDING_RIGHT("paddingRight"),
    PADDING_TOP("paddingTop"),
    PRIMARY_ACTION("primaryAction"),
    READ_MORE_ACTION("readMoreAction"),
    SECOND_BUTTON_ACTION("secondButtonAction"),
    SECOND_OPTION_ACTION("secondOptionAction"),
    SECOND_BUTTON_TEXT("secondButtonText"),
    SECOND_OPTION_TEXT("secondOptionText"),
    SECONDARY_ACTION("secondaryAction"),
    SEMANTIC_TAG("semanticTag"),
    /**
     * The key is just "grow".
     */
    SEPARATOR_GROW("grow"),
    SHOW_BUTTON_THUMBS("showButtonThumbs"),
    SHOW_RELATIVE_TIME("showRelativeTime"),
    /**
     * The key writes "showtime" with a lower-case t, so "showTimeAction" would not match.
     */
    SHOW_TIME_ACTION("showtimeAction"),
    SUBTITLE("subtitle"),
    TEMPLATES("templates"),
    TEXT_COLOR("textColor"),
    TEXT_COLOR_TOKEN("textColorToken"),
    TITLE_TEXT_COLOR("titleTextColor"),
    TITLE_TEXT_COLOR_TOKEN("titleTextColorToken"),
    SUBTITLE_TEXT_COLOR("subtitleTextColor"),
    SUBTITLE_TEXT_COLOR_TOKEN("subtitleTextColorToken"),
    TEXT_VALUE("text"),
    TITLE("title"),
    WIDTH("width"),

    /**
     * From here on the keys are short and generic, such as "id", "min", "max" and "options", and
     * the MCQ_ prefix appears only on the constants. MCQ_DECIMAL_MAX, for example, reads
     * "decimalPlaces".
     */
    MCQ_DECIMAL_MAX("decimalPlaces"),
    MCQ_INPUT_ID("id"),
    MCQ_LABEL_COLOR_TOKEN("labelColorToken"),
    MCQ_LABEL_FONT_STYLE("labelFontStyle"),
    MCQ_LABEL_LIST_STYLE("listStyle"),
    MCQ_LAST_UPDATED_AT("lastUpdatedAt"),
    MCQ_MIN_DATE("minDate"),
    MCQ_MAX_DATE("maxDate"),
    MCQ_NUMBER_MIN("min"),
    MCQ_NUMBER_MAX("max"),
    MCQ_OPTIONS("options"),
    MCQ_SELECTED_COLOR_TOKEN("selectedColorToken"),
    MCQ_SELECTED_FONT_STYLE("selectedFontStyle"),
    MCQ_SUBMIT_ACTION("submitAction"),
    MCQ_SUBMIT_BUTTON_STYLE("submitButtonStyle"),
    MCQ_SUBMIT_MAX_OPTIONS("maxOptions"),
    MCQ_SUBMIT_MIN_OPTIONS("minOptions"),
    MCQ_SUBMITTED_AT("submittedAt"),
    MCQ_SUBMIT_TEXT("submitText"),
    MCQ_SUBTITLE_TEXT("subtitleText"),
    MCQ_TITLE_TEXT("titleText"),
    MCQ_VALUE_COLOR_TOKEN("valueColorToken"),
    MCQ_VALUE_FONT_STYLE("valueFontStyle"),
    MCQ_VALUE_WRAP("valueWrap"),
    MCQ_WIDGET_HELPER_TEXT("helperText"),
    MCQ_WIDGET_LABEL_TEXT("labelText"),
    MCQ_WIDGET_MIN_LENGTH("minLength"),
    MCQ_WIDGET_MAX_LENGTH("maxLength"),
    /**
     * This is the same string as TemplateComponent's serialized widgetType field, but this
     * constant names a key inside the attribute map.
     */
    MCQ_WIDGET_TYPE("widgetType")
}
