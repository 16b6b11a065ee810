/*
 * Binds a server-defined template (a TemplateComponent tree whose attribute maps arrive as Gson
 * LinkedTreeMaps) to a feed item view and to a matching tree of child view holders. onInit first
 * stores the activity, item record, position and event handlers, then lets the subclass bind its
 * own attributes through applyAttributes, then walks the subcomponents depth-first in step with
 * subViewHolders. Almost every protected apply* helper goes through applyAttribute, which runs a
 * success block only when all required keys are present and otherwise, or after an exception, runs
 * a default block. The reportAnalytics* helpers read the same attribute maps to send feed
 * analytics and impression tap events, and the remaining helpers open links, toggle pinning,
 * share, acknowledge and play effects. Every helper that reads activity, itemRecord or index
 * depends on initialize having run first.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateActionDataAttributeType
import com.brisavio.models.template.TemplateActionType
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAnalyticsSpecialField
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateMaskMode
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.content.adapter.FeedViewHolder
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.model.AnnouncementItemRecordData
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.core.type.GroupWidth
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.WebHostType
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEvent
import com.syrira.realgreen.core.util.analytics.feed.ImpressionActionEventType
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.view.ImageMaskHelperView
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.tool.realminteraction.getWhiteLabel
import com.syrira.realgreen.tool.realminteraction.getSource
import com.syrira.realgreen.view.EffectUtil
import kotlin.jvm.internal.Ref

/**
 * A null templateComponent makes onInit hide the whole item view instead of binding anything.
 * rootAnalytics is handed to FeedViewHolder and is also edited in place by
 * initializeAnalyticsSpecialFields, so the same TemplateAnalytics objects later sent by the report
 * helpers carry the added card owner data.
 */
abstract class TemplateViewHolder(
    itemView: View,
    val templateComponent: TemplateComponent?,
    val rootAnalytics: List<TemplateAnalytics>?
) : FeedViewHolder(itemView, rootAnalytics) {
    /**
     * Class.toString yields the class name with a leading "class " prefix, and this string tags
     * every error logged by the error blocks below.
     */
    private val TAG = TemplateViewHolder::class.java.toString()
    /**
     * Size in dp used for an icon side whose HEIGHT or WIDTH value cannot be parsed as a float;
     * applyIconSize converts it to pixels with the screen density.
     */
    private val ICON_MAX_SIZE = 40f

    /**
     * Set by initialize. changeItemPinnedState lets it take over the view update when it is
     * present and falls back to calling updateView directly when it is null.
     */
    protected var feedEventsHandler: FeedEventsHandler? = null
    /**
     * May stay null; reportAnalyticsForAction then skips sending impression tap events.
     */
    protected var feedImpressionEventsHandler: FeedImpressionEventsHandler? = null
    /**
     * Set by initialize and read by padding, text color, bubble tag, link, share and animation
     * helpers; share, the text color fallbacks and the padding helpers need it to be non-null.
     */
    protected var activity: Activity? = null
    /**
     * applyAttributesRecursively assigns this to every child holder at every depth, passing each
     * level's newly assigned listener further down.
     */
    var templateItemListener: TemplateItemListener? = null
    /**
     * Copied to every child holder before its attributes are applied; in HORIZONTAL mode the click
     * card report also sends a group position.
     */
    var layoutMode: FeedViewMode = FeedViewMode.VERTICAL
    /**
     * Copied down the child tree in the same way as layoutMode, before each child binds its
     * attributes.
     */
    var groupWidthType: GroupWidth = GroupWidth.NORMAL

    /**
     * Must hold one holder per valid subcomponent, in the same order; if the counts differ,
     * nothing at that level or below it is bound.
     */
    var subViewHolders: MutableList<TemplateViewHolder> = mutableListOf()

    /**
     * Order matters: initialize stores the state that applyAttributes and the analytics setup
     * read, and the children are bound only after this holder's own attributes.
     */
    override fun onInit(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        initialize(
            activity,
            itemRecord,
            navigationAwayAllowed,
            feedEventsHandler,
            feedImpressionEventsHandler,
            position
        )
        // With no component there is nothing to bind, so the item view is collapsed with GONE
        // instead of keeping stale content.
        if (templateComponent != null) {
            // The attribute map may be null; applyAttribute then routes every helper to its
            // default block.
            applyAttributes(templateComponent.attributes?.map)

            // Children receive this holder's listener, layout mode and group width as they stand
            // at this moment, so any change applyAttributes made to them above is passed down.
            applyAttributesRecursively(
                subViewHolders,
                templateComponent.subcomponents,
                templateItemListener,
                layoutMode,
                activity,
                itemRecord,
                navigationAwayAllowed,
                feedEventsHandler,
                feedImpressionEventsHandler,
                position,
                groupWidthType
            )
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * Binds a list of child holders to a list of components depth-first. Example: components [A
     * valid, B invalid, C valid] with holders [h0, h1] binds A to h0 and C to h1, then recurses
     * into A's and C's subcomponents; with three holders instead, this level and everything below
     * it is skipped.
     */
    private fun applyAttributesRecursively(
        templateViewHolders: List<TemplateViewHolder>?,
        templateComponents: List<TemplateComponent>?,
        templateItemListener: TemplateItemListener?,
        layoutMode: FeedViewMode,
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int,
        groupWidth: GroupWidth
    ) {
        // A null or empty list on either side ends the recursion at this level without binding
        // anything.
        if (!templateComponents.isNullOrEmpty() && !templateViewHolders.isNullOrEmpty()) {
            // Components whose isValid() returns false are dropped before matching, so they take
            // up no holder slot.
            val validComponents = templateComponents.filter { it.isValid() }
            // holders are matched to the valid components by position
            if (validComponents.size == templateViewHolders.size) {
                // A count mismatch is not reported; the whole level is skipped without logging.
                val length = validComponents.size
                for (i in 0 until length) {
                    // Layout mode and group width are set before initialize and applyAttributes,
                    // so both already hold the parent's values while the child binds.
                    templateViewHolders[i].layoutMode = layoutMode

                    templateViewHolders[i].groupWidthType = groupWidth
                    // Each child gets the same activity, record, handlers and position as the
                    // root, so child analytics report the root item's position.
                    templateViewHolders[i].initialize(
                        activity,
                        itemRecord,
                        navigationAwayAllowed,
                        feedEventsHandler,
                        feedImpressionEventsHandler,
                        position
                    )
                    // The child binds its own component's attributes only after initialize has
                    // stored its state.
                    templateViewHolders[i].applyAttributes(validComponents[i].attributes?.map)
                    // The listener is assigned after applyAttributes, so during that call the
                    // child still holds its earlier listener; the recursion below passes the newly
                    // assigned one.
                    templateViewHolders[i].templateItemListener = templateItemListener

                    // Recursion happens only when this child's component has subcomponents, and it
                    // pairs them with this child's own subViewHolders and settings.
                    if (validComponents[i].subcomponents != null && validComponents[i].subcomponents!!.isNotEmpty()) {
                        applyAttributesRecursively(
                            templateViewHolders[i].subViewHolders,
                            validComponents[i].subcomponents,
                            templateViewHolders[i].templateItemListener,
                            templateViewHolders[i].layoutMode,
                            activity,
                            itemRecord,
                            navigationAwayAllowed,
                            feedEventsHandler,
                            feedImpressionEventsHandler,
                            position,
                            templateViewHolders[i].groupWidthType
                        )
                    }
                }
            }
        }
    }

    /**
     * Subclasses bind their views from the component's attribute map, which may be null. onInit
     * and applyAttributesRecursively call it only after initialize, so activity, itemRecord and
     * index are available inside it.
     */
    abstract fun applyAttributes(attributes: LinkedTreeMap<String, Any>?)

    /**
     * Stores per-bind state and then fills in analytics special fields. itemRecord must be
     * assigned before initializeAnalyticsSpecialFields, because that step reads the record's white
     * label and source.
     */
    open fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        this.itemRecord = itemRecord
        // index is the feed position; impression events report it as index + 1.
        this.index = position
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
        // Runs on every bind and rewrites the card owner value into the shared rootAnalytics data
        // maps.
        initializeAnalyticsSpecialFields()
    }

    open fun addSubComponent(templateViewHolder: TemplateViewHolder) {
        //empty implementation
    }

    /**
     * Gate used by almost every apply helper. A null or empty map, or any missing required key,
     * runs only default. With all keys present, success runs, and any Exception it throws runs
     * error and then default. Example: required [start, end, angle] against a map holding only
     * start and end runs default and never success. Exceptions thrown by error or default are not
     * caught here.
     */
    internal fun applyAttribute(
        attributes: LinkedTreeMap<String, out Any?>?,
        usedAttributesValues: List<String>,
        success: () -> Unit,
        error: () -> Unit,
        default: () -> Unit
    ) {
        // An empty map is handled like a null one: only the default block runs.
        if (attributes != null && !attributes.isEmpty()) {
            for (attribute in usedAttributesValues) {
                // containsKey is true for a key mapped to null, so success can run with a null
                // value and has to handle that itself, as applySinglePadding does.
                if (!attributes.containsKey(attribute)) {
                    default()
                    return
                }
            }

            try {
                success()
            } catch (e: Exception) {
                // Error runs first, usually to log, and default then puts the view back into its
                // fallback state, so a failed attribute still leaves a defined look.
                error()
                default()
            }
        } else {
            default()
        }
    }

    /**
     * The color token wins over the raw color: when BG_COLOR_TOKEN has a non-null value, it is
     * resolved through getHexColorByName and that key becomes the required one. Otherwise the raw
     * BG_COLOR string is used and BG_COLOR is required. The resolved value may be null when the
     * token is unknown.
     */
    protected fun applyBackgroundColor(view: View, attributes: LinkedTreeMap<String, Any>?) {
        val (actionAttribute, bgColor) = if (attributes?.get(TemplateAttributeName.BG_COLOR_TOKEN.value) != null) {
            val actionAttribute = listOf(TemplateAttributeName.BG_COLOR_TOKEN.value)
            val bgColor = ViewCoreUtils.getHexColorByName(
                itemView.context,
                attributes[TemplateAttributeName.BG_COLOR_TOKEN.value] as String
            )
            // The pair carries both the key that applyAttribute must find and the color value that
            // BackgroundColorCallback receives.
            Pair(actionAttribute, bgColor)
        } else {
            val actionAttribute = listOf(TemplateAttributeName.BG_COLOR.value)
            val bgColor = attributes?.get(TemplateAttributeName.BG_COLOR.value) as String?
            Pair(actionAttribute, bgColor)
        }

        applyAttribute(
            attributes,
            actionAttribute,
            BackgroundColorCallback(bgColor, view),
            { L.e(TAG, "incorrect color formatToString") },
            BackgroundColorNoOp(view)
        )
    }

    /**
     * All three gradient keys are required; if any one is absent, BackgroundGradientNoOp runs
     * instead of a partial gradient.
     */
    protected fun applyBackgroudGradient(view: View, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(
            TemplateAttributeName.BG_GRADIENT_START_COLOR.value,
            TemplateAttributeName.BG_GRADIENT_END_COLOR.value,
            TemplateAttributeName.BG_GRADIENT_ANGLE.value
        )

        applyAttribute(
            attributes,
            actionAttribute,
            BackgroundGradientCallback(attributes, view),
            { L.e(TAG, "incorrect gradient formatToString") },
            BackgroundGradientNoOp(view)
        )
    }

    /**
     * Applies one side. A present but null value uses the 16 dp default. Any other value is parsed
     * as text so that Gson's Double numbers and numeric strings both work. Example: 8.0 becomes
     * "8.0", then 8.0, then 8, which is then converted from dp to pixels. A missing key runs
     * SinglePaddingApplier with the default.
     */
    private fun applySinglePadding(
        view: View,
        attributes: LinkedTreeMap<String, Any>?,
        templateAttributePadding: TemplateAttributeName
    ) {
        // Computed up front because both the success block and the default applier use it; the dp
        // conversion uses the activity stored by initialize.
        val defaultPadding = ViewCoreUtilJava.dpToPx(activity, 16)
        applyAttribute(
            attributes,
            listOf(templateAttributePadding.value),
            {
                val padding = if (attributes?.get(templateAttributePadding.value) == null) {
                    defaultPadding
                } else {
                    // Fractions are truncated before the dp conversion, so 12.9 is treated as 12
                    // dp.
                    ViewCoreUtilJava.dpToPx(
                        activity,
                        attributes[templateAttributePadding.value].toString().toDouble().toInt()
                    )
                }
                setPaddingToViewBasedOnSight(templateAttributePadding, view, padding)
            },
            { L.e(TAG, "incorrect padding formatToString") },
            SinglePaddingApplier(view, defaultPadding)
        )
    }

    /**
     * TextViews receive the value as a margin rather than padding, which requires their layout
     * params to be LinearLayout.LayoutParams. Any other params type makes the cast fail inside
     * applySinglePadding's success block, so that side goes through its error and default blocks.
     * Other views get real padding.
     */
    private fun setPaddingToViewBasedOnSight(
        templateAttributePadding: TemplateAttributeName,
        view: View,
        padding: Int
    ) {
        if (view is TextView) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            // Only the four padding names are matched; any other attribute name leaves the view
            // untouched.
            when (templateAttributePadding.value) {
                TemplateAttributeName.PADDING_LEFT.value -> {
                    layoutParams.leftMargin = padding
                    // The params are assigned back to the view, since setLayoutParams is what
                    // requests a new layout with the changed margin.
                    view.layoutParams = layoutParams
                }
                TemplateAttributeName.PADDING_TOP.value -> {
                    layoutParams.topMargin = padding
                    view.layoutParams = layoutParams
                }
                TemplateAttributeName.PADDING_RIGHT.value -> {
                    layoutParams.rightMargin = padding
                    view.layoutParams = layoutParams
                }
                TemplateAttributeName.PADDING_BOTTOM.value -> {
                    layoutParams.bottomMargin = padding
                    view.layoutParams = layoutParams
                }
            }
        } else {
            // Each branch passes the view's current values for the other three sides, so applying
            // the four sides one after another never resets a side that was set earlier.
            when (templateAttributePadding.value) {
                TemplateAttributeName.PADDING_LEFT.value -> view.setPadding(
                    padding,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                TemplateAttributeName.PADDING_TOP.value -> view.setPadding(
                    view.paddingLeft,
                    padding,
                    view.paddingRight,
                    view.paddingBottom
                )
                TemplateAttributeName.PADDING_RIGHT.value -> view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    padding,
                    view.paddingBottom
                )
                TemplateAttributeName.PADDING_BOTTOM.value -> view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    padding
                )
            }
        }
    }

    /**
     * Each side is gated on its own key, so a map with only PADDING_TOP changes the top and lets
     * the other three sides take their default path.
     */
    protected fun applyPadding(view: View, attributes: LinkedTreeMap<String, Any>?) {
        applySinglePadding(view, attributes, TemplateAttributeName.PADDING_LEFT)
        applySinglePadding(view, attributes, TemplateAttributeName.PADDING_RIGHT)
        applySinglePadding(view, attributes, TemplateAttributeName.PADDING_TOP)
        applySinglePadding(view, attributes, TemplateAttributeName.PADDING_BOTTOM)
    }

    /**
     * Requires ALIGNMENT; a missing key runs AlignmentNoOp.
     */
    protected fun applyAlignment(textView: TextView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.ALIGNMENT.value)

        applyAttribute(
            attributes,
            actionAttribute,
            AlignmentCallback(attributes, textView),
            { L.e(TAG, "incorrect alignment formatToString") },
            AlignmentNoOp
        )
    }

    /**
     * Builds a new LinearLayout.LayoutParams from the icon's current params before any check, and
     * hands that new object to IconAlignmentCallback together with the view.
     */
    protected fun applyIconAlignment(view: ImageView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.ALIGNMENT.value)
        val layoutParams = LinearLayout.LayoutParams(view.layoutParams)
        applyAttribute(
            attributes,
            actionAttribute,
            IconAlignmentCallback(attributes, layoutParams, view),
            { L.e(TAG, "incorrect alignment image") },
            iconAlignmentNoOp()
        )
    }

    /**
     * The style value is uppercased and looked up as a style resource in the app's own package;
     * getIdentifier returns 0 when no such style exists, and P3 is then used. Example: "h2" is
     * looked up as style H2. A non-string or null value throws in the cast, so the error block
     * sets P3, and SetTextAppearanceCallback runs after it.
     */
    protected fun applyFontStyle(textView: TextView, attributes: LinkedTreeMap<String, Any>?, fontStyle: String) {
        applyAttribute(
            attributes, listOf(fontStyle),
            {

                // A null value makes this cast throw, which sends a present but null key to the
                // error path.
                var styleValue = attributes?.get(fontStyle) as String
                val textStyleId: Int =
                    itemView.context.resources.getIdentifier(
                        styleValue.uppercase(),
                        "style",
                        itemView.context.packageName
                    )
                if (textStyleId != 0)
                    TextViewCompat.setTextAppearance(textView, textStyleId)
                else
                    TextViewCompat.setTextAppearance(textView, R.style.P3)
            },
            {
                L.e(TAG, "incorrect font style formatToString")
                TextViewCompat.setTextAppearance(textView, R.style.P3)
            },
            SetTextAppearanceCallback(textView)
        )
    }

    /**
     * Resolves the color in this order: a raw value that getHexColorByName knows is replaced by
     * its hex value. Otherwise a string under textColor + "Token" is resolved instead, and that
     * token key becomes the required one. Otherwise the raw value, or null, is kept. Example: for
     * textColor "titleColor", a map holding only titleColorToken requires titleColorToken and
     * passes on its resolved hex value.
     */
    protected fun applyTextColor(textView: TextView, attributes: LinkedTreeMap<String, Any>?, textColor: String) {
        var actionAttribute = listOf(textColor)
        var colorValue: String? = attributes?.get(textColor) as String?
        val textTokenColorName = textColor + "Token"
        // The raw value is resolved twice, once to test and once to assign.
        if (colorValue != null && ViewCoreUtils.getHexColorByName(itemView.context, colorValue) != null) {
            colorValue = ViewCoreUtils.getHexColorByName(itemView.context, colorValue)
        } else {
            val tokenColor = attributes?.get(textTokenColorName) as? String
            if (tokenColor != null) {
                actionAttribute = listOf(textTokenColorName)
                colorValue = ViewCoreUtils.getHexColorByName(itemView.context, tokenColor)
            }
        }

        // Both the error and the missing-key paths set R.color.type_medium, so they need activity
        // to be non-null.
        applyAttribute(
            attributes, actionAttribute,
            TextColorApplier(Ref.ObjectRef<String?>().apply { element = colorValue }, textView),
            {
                val color = R.color.type_medium
                L.e(TAG, "incorrect text color formatToString")
                textView.setTextColor(ContextCompat.getColor(activity!!, color))
            },
            {
                textView.setTextColor(ContextCompat.getColor(activity!!, R.color.type_medium))
            },
        )
    }

    /**
     * Requires TEXT_VALUE; a missing key runs ApplyTextValueNoOp.
     */
    protected fun applyTextValue(textView: TextView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.TEXT_VALUE.value)

        applyAttribute(
            attributes,
            actionAttribute,
            TextValueApplier(attributes, textView),
            { L.e(TAG, "incorrect text value formatToString") },
            ApplyTextValueNoOp
        )
    }

    /**
     * The type argument is the attribute key to read. A missing key runs McqTextHideCallback on
     * the text view; a failure logs through mcqTextErrorLog and then also hides.
     */
    protected fun applyMcqText(textView: TextView, attributes: LinkedTreeMap<String, Any>?, type: String) {
        applyAttribute(
            attributes, listOf(type),
            McqTextCallback(textView, attributes, type),
            mcqTextErrorLog(),
            McqTextHideCallback(textView)
        )
    }

    /**
     * Both a failing update and a missing key leave the button hidden: the error block sets
     * isVisible to false, and OptionButtonHider then runs as the default.
     */
    protected fun applyOptionButtonText(
        button: Button,
        attributes: LinkedTreeMap<String, Any>?,
        buttonText: String
    ) {
        applyAttribute(
            attributes, listOf(buttonText),
            OptionButtonTextUpdater(button, attributes, buttonText),
            {
                L.e(TAG, "incorrect first option text formatToString")
                button.isVisible = false
            },
            OptionButtonHider(button)
        )
    }

    /**
     * Returns a style name read from the given key. The result starts as an empty string and
     * GetOptionButtonStyleAction writes into the shared Ref box. Because applyAttribute runs its
     * blocks before returning, the box already holds the final value when it is read below.
     */
    protected fun getOptionButtonStyle(
        attributes: LinkedTreeMap<String, Any>?,
        optionButtonStyle: String
    ): String {
        val style = Ref.ObjectRef<String>()
        style.element = ""
        applyAttribute(
            attributes, listOf(optionButtonStyle),
            GetOptionButtonStyleAction(style, attributes, optionButtonStyle),
            {
                L.e(TAG, "incorrect option button formatToString")
            },
            GetOptionButtonStyleNoOp
        )

        return style.element
    }

    /**
     * Requires ICON_URL; a missing key runs the iconUrlNoOp default.
     */
    protected fun applyIconUrl(imageView: ImageView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.ICON_URL.value)

        applyAttribute(
            attributes,
            actionAttribute,
            IconUrlCallback(attributes, imageView),
            { L.e(TAG, "incorrect icon url formatToString") },
            iconUrlNoOp()
        )
    }

    /**
     * Both HEIGHT and WIDTH must be present. Each value is read as text and parsed as a float,
     * falling back to ICON_MAX_SIZE, and is then converted from dp to pixels, with toInt dropping
     * the fraction. Example: height 24.0 at density 2.75 gives 66 px, and an unparsable width
     * gives 40 dp, or 110 px.
     */
    protected fun applyIconSize(
        imageView: ImageView,
        attributes: LinkedTreeMap<String, Any>?,
        displayMetrics: DisplayMetrics
    ) {
        val actionAttribute =
            listOf(TemplateAttributeName.HEIGHT.value, TemplateAttributeName.WIDTH.value)
        applyAttribute(
            attributes,
            actionAttribute,
            {
                val height = attributes?.get(TemplateAttributeName.HEIGHT.value)?.toString()?.toFloatOrNull()
                    ?: ICON_MAX_SIZE
                val width = attributes?.get(TemplateAttributeName.WIDTH.value)?.toString()?.toFloatOrNull()
                    ?: ICON_MAX_SIZE
                val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics).toInt()
                val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displayMetrics).toInt()
                imageView.layoutParams.height = heightPx
                imageView.layoutParams.width = widthPx
            },
            { L.e(TAG, "incorrect icon size formatToString") },
            iconSizeNoOp()
        )
    }

    /**
     * Requires IMAGE_URL; a missing key runs imageUrlNoOp.
     */
    protected fun applyImageUrl(imageView: ImageView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.IMAGE_URL.value)

        applyAttribute(
            attributes,
            actionAttribute,
            ImageUrlCallback(attributes, imageView),
            { L.e(TAG, "incorrect image url formatToString") },
            imageUrlNoOp()
        )
    }

    /**
     * Also keyed on IMAGE_URL, but a missing key hides the image through RoundImageHider instead
     * of leaving it as it was.
     */
    protected fun applyRoundImage(
        layout: ConstraintLayout,
        imageView: ImageView,
        attributes: LinkedTreeMap<String, Any>?
    ) {
        val actionAttribute = listOf(TemplateAttributeName.IMAGE_URL.value)

        applyAttribute(
            attributes, actionAttribute,
            RoundImageUpdater(attributes, layout, imageView),
            { L.e(TAG, "incorrect image url formatToString") },
            RoundImageHider(imageView)
        )
    }

    /**
     * The token is resolved to a hex value without "#", which is added here before
     * Color.parseColor. An unknown token leaves the tint unchanged, and a malformed hex value
     * makes parseColor throw, which takes the error path.
     */
    protected fun applyImageTint(imageView: ImageView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.IMAGE_TINT_COLOR_TOKEN.value)
        applyAttribute(
            attributes, actionAttribute,
            {
                val imageTintColor = attributes?.get(TemplateAttributeName.IMAGE_TINT_COLOR_TOKEN.value) as String
                val imageTint = ViewCoreUtils.getHexColorByName(itemView.context, imageTintColor)
                if (imageTint != null) { imageView.setColorFilter(Color.parseColor("#$imageTint")) }
            },
            { L.e(TAG, "incorrect image url formatToString") },
            ImageTintCallback(this, attributes, imageView)
        )
    }

    protected fun applyImageSize(
        imageView: ImageView,
        attributes: LinkedTreeMap<String, Any>?,
        desiredWidthInPixels: Int
    ) {
        val actionAttribute = listOf(TemplateAttributeName.ASPECT_RATIO.value)
        applyAttribute(
            attributes,
            actionAttribute,
            {
                val availableWidth = (desiredWidthInPixels -
                        itemView.resources.getDimensionPixelSize(R.dimen.spacing_m) * 2).toDouble()
                // Math.round on a Double returns a Long, which is why toInt follows.
                val height = Math.round(
                    availableWidth / attributes?.get(TemplateAttributeName.ASPECT_RATIO.value).toString().toDouble()
                ).toInt()
                imageView.layoutParams.height = height
                imageView.layoutParams.width = desiredWidthInPixels
            },
            { L.e(TAG, "incorrect image size formatToString") },
            imageSizeNoOp()
        )
    }

    /**
     * A missing CONTENT_TYPE_THUMBNAIL_URL key hides the thumbnail through
     * ApplyContentTypeThumbnailHideCallback.
     */
    protected fun applyContentTypeThumbnail(imageView: ImageView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.CONTENT_TYPE_THUMBNAIL_URL.value)
        applyAttribute(
            attributes,
            actionAttribute,
            ApplyContentTypeThumbnailCallback(attributes, imageView),
            { L.e(TAG, "incorrect content type thumbnail url formatToString") },
            ApplyContentTypeThumbnailHideCallback(imageView)
        )
    }

    /**
     * A missing TITLE key runs ApplyTitleTextHideAction with both the layout and the text view.
     */
    protected fun applyTitleText(
        layout: ConstraintLayout,
        textView: TextView,
        attributes: LinkedTreeMap<String, Any>?
    ) {

        applyAttribute(
            attributes,
            listOf(TemplateAttributeName.TITLE.value),
            ApplyTitleTextAction(attributes, layout, textView),
            { L.e(TAG, "incorrect title text formatToString") },
            ApplyTitleTextHideAction(layout, textView)
        )
    }

    /**
     * Requires SUBTITLE; without it, SubtitleTextHider handles the text view.
     */
    protected fun applySubtitleText(textView: TextView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.SUBTITLE.value)
        applyAttribute(
            attributes,
            actionAttribute,
            SubtitleTextUpdater(textView, attributes),
            { L.e(TAG, "incorrect subtitle text formatToString") },
            SubtitleTextHider(textView)
        )
    }
    /**
     * Existing chips are removed first, so binding a recycled holder again does not pile up tags
     * from an earlier item.
     */
    protected fun applyBubbleTagsText(chipGroup: ChipGroup, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.BUBBLE_TAGS.value)
        applyAttribute(
            attributes,
            actionAttribute,
           {
                chipGroup.removeAllViews()
               // Gson delivers JSON arrays as ArrayList. The generic cast is unchecked, so a
               // non-string element throws only when the loop reads it, still inside the success
               // block, and then takes the error path.
               val liste = attributes?.get(TemplateAttributeName.BUBBLE_TAGS.value) as ArrayList<String>
                for (tag in liste) {
                    // Each tag inflates the chip layout with no parent and takes the Chip with id
                    // tag from the result.
                    var chip = LayoutInflater.from(activity).inflate(R.layout.template_component_bubble_chip,null).findViewById<Chip>(R.id.tag)
                    chip.text = tag
                    chipGroup.addView(chip)
                }
            },
           { L.e(TAG, "incorrect tags") },
           ApplyBubbleTagsTextNoOp
        )
    }

    /**
     * Dispatches through applyAction under FIRST_OPTION_ACTION, so the option is bound only when
     * that key is present, and runAnimation keeps applyAction's default.
     */
    protected fun applyFirstOptionAction(
        view: View,
        attributes: LinkedTreeMap<String, Any>?,
        acknowledge: () -> Unit,
        link: (String) -> Unit,
        pin: () -> Unit,
        share: (String, ShareType) -> Unit,
        showDetails: () -> Unit,
        refresh: () -> Unit
    ) {

        // Unlike the second option, the first option's callbacks are wrapped by named callback
        // classes before being dispatched.
        applyAction(
            attributes, TemplateAttributeName.FIRST_OPTION_ACTION.value,
            AcknowledgeCallback(acknowledge),
            LinkCallback(link),
            PinCallback(pin),
            ShareCallback(share),
            ShowDetailsCallback(showDetails),
            RefreshCallback(refresh)
        )
    }

    /**
     * Requires BG_IMAGE_URL; a missing key runs BackgroundImageUrlNoOp.
     */
    protected fun applyBackgroundImageUrl(
        view: ImageView,
        attributes: LinkedTreeMap<String, Any>?
    ) {
        val actionAttribute = listOf(TemplateAttributeName.BG_IMAGE_URL.value)

        applyAttribute(
            attributes,
            actionAttribute,
            BackgroundImageUrlCallback(attributes, view),
            { L.e(TAG, "incorrect color formatToString") },
            BackgroundImageUrlNoOp
        )
    }

    /**
     * Requires BG_IMAGE_FIT; a missing key runs BackgroundImageFitNoOp.
     */
    protected fun applyBackgroundImageFit(
        view: ImageView,
        attributes: LinkedTreeMap<String, Any>?
    ) {
        val actionAttribute = listOf(TemplateAttributeName.BG_IMAGE_FIT.value)

        applyAttribute(
            attributes,
            actionAttribute,
            BackgroundImageFitCallback(attributes, view),
            { L.e(TAG, "incorrect fit formatToString") },
            BackgroundImageFitNoOp
        )
    }

    /**
     * Same dispatch as the first option, but keyed on SECOND_OPTION_ACTION, with the given lambdas
     * passed on unchanged.
     */
    protected fun applySecondOptionAction(
        view: View,
        attributes: LinkedTreeMap<String, Any>?,
        acknowledge: () -> Unit,
        link: (String) -> Unit,
        pin: () -> Unit,
        share: (String, ShareType) -> Unit,
        showDetails: () -> Unit,
        refresh: () -> Unit
    ) {

        applyAction(
            attributes, TemplateAttributeName.SECOND_OPTION_ACTION.value,
            acknowledge,
            link,
            pin,
            share,
            showDetails,
            refresh
        )
    }

    /**
     * Keyed on ACTION. This is the only action helper that lets the caller supply runAnimation,
     * and it defaults to TapActionNoOp.
     */
    protected fun applyTapAction(
        attributes: LinkedTreeMap<String, Any>?,
        acknowledge: () -> Unit,
        link: (String) -> Unit,
        pin: () -> Unit,
        share: (String, ShareType) -> Unit,
        showDetails: () -> Unit,
        refresh: () -> Unit,
        runAnimation: (TemplateAction) -> Unit = TapActionNoOp
    ) {
        applyAction(
            attributes, TemplateAttributeName.ACTION.value,
            acknowledge,
            link,
            pin,
            share,
            showDetails,
            refresh,
            runAnimation
        )
    }

    /**
     * Gated on MENU_ACTIONS. On failure menuActionNoOp() runs, and menuActionFallbackNoOp() is the
     * default when the key is missing.
     */
    protected fun applyMenuAction(attributes: LinkedTreeMap<String, Any>?, actionType: TemplateActionType) {
        val actionAttribute = listOf(TemplateAttributeName.MENU_ACTIONS.value)
        applyAttribute(
            attributes,
            actionAttribute,
            MenuActionCallback(attributes),
            menuActionNoOp(),
            menuActionFallbackNoOp()
        )
    }

    /**
     * MAXIMUM_NUMBER_OF_LINES, when present, takes priority and is parsed directly here rather
     * than through applyAttribute. Example: 3.0 limits the text to 3 lines ending in an ellipsis,
     * while 0 leaves maxLines as it was. Without that key, FORCE_EXPANDED is applied through
     * TextExpansionApplier.
     */
    protected fun applyTextExpansion(textView: TextView, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute = listOf(TemplateAttributeName.FORCE_EXPANDED.value)
        if (attributes != null && attributes.containsKey(TemplateAttributeName.MAXIMUM_NUMBER_OF_LINES.value)) {
            val numberOfLines = attributes[TemplateAttributeName.MAXIMUM_NUMBER_OF_LINES.value].toString().toDouble().toInt()
            if (numberOfLines != 0) {
                textView.maxLines = numberOfLines
                textView.ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            applyAttribute(
                attributes,
                actionAttribute,
                TextExpansionApplier(attributes, textView),
                TextExpansionNoOp,
                TextExpansionFallbackNoOp
            )
        }
        // Every path, including the missing-key ones, ends with the text view visible.
        textView.isVisible = true
    }

    /**
     * Unlike the single-action helpers, share here takes (String, Boolean) rather than (String,
     * ShareType), and a showModal callback is passed as well. All callbacks go to
     * ApplyMenuActionsHandler only when MENU_ACTIONS is present.
     */
    protected fun applyMenuActions(
        attributes: LinkedTreeMap<String, Any>?,
        acknowledge: () -> Unit,
        link: (String) -> Unit,
        pin: () -> Unit,
        share: (String, Boolean) -> Unit,
        refresh: () -> Unit,
        showModal: (String) -> Unit
    ) {
        val actionAttribute = listOf(TemplateAttributeName.MENU_ACTIONS.value)
        applyAttribute(
            attributes,
            actionAttribute,
            ApplyMenuActionsHandler(
                attributes,
                link,
                acknowledge,
                pin,
                share,
                refresh,
                showModal
            ),
            ApplyMenuActionsNoOp,
            ApplyMenuActionsFallbackNoOp
        )
    }

    /**
     * All three keys are required together. If any one is missing,
     * ApplyFeedbackButtonsTextsHideCallback receives both buttons; a failure runs
     * ApplyFeedbackButtonsTextsNoOp and then that same default.
     */
    protected fun applyFeedbackButtonsTexts(
        firstButton: MaterialButton,
        secondButton: MaterialButton,
        attributes: LinkedTreeMap<String, Any>?
    ) {
        val actionAttribute = listOf(
            TemplateAttributeName.SHOW_BUTTON_THUMBS.value,
            TemplateAttributeName.FIRST_BUTTON_TEXT.value,
            TemplateAttributeName.SECOND_BUTTON_TEXT.value
        )

        applyAttribute(
            attributes,
            actionAttribute,
            ApplyFeedbackButtonsTextsCallback(attributes, firstButton, secondButton),
            ApplyFeedbackButtonsTextsNoOp,
            ApplyFeedbackButtonsTextsHideCallback(firstButton, secondButton)
        )
    }

    /**
     * With FIRST_BUTTON_ACTION present, the action callback binds the button. Without it,
     * ApplyFeedbackFirstButtonDefaultAnswerCallback still receives the button and
     * feedbackButtonClicked.
     */
    protected fun applyFeedbackFirstButtonAction(
        firstButton: TextView,
        attributes: LinkedTreeMap<String, Any>?,
        feedbackButtonClicked: (Boolean) -> Unit
    ) {
        val actionAttribute = listOf(TemplateAttributeName.FIRST_BUTTON_ACTION.value)

        applyAttribute(
            attributes,
            actionAttribute,
            ApplyFeedbackFirstButtonActionCallback(
                attributes,
                firstButton,
                feedbackButtonClicked
            ),
            ApplyFeedbackFirstButtonActionNoOp,
            ApplyFeedbackFirstButtonDefaultAnswerCallback(firstButton, feedbackButtonClicked)
        )
    }

    /**
     * Mirror of the first button, keyed on SECOND_BUTTON_ACTION, with its own default answer
     * callback.
     */
    protected fun applyFeedbackSecondButtonAction(
        secondButton: TextView,
        attributes: LinkedTreeMap<String, Any>?,
        feedbackButtonClicked: (Boolean) -> Unit
    ) {
        val actionAttribute = listOf(TemplateAttributeName.SECOND_BUTTON_ACTION.value)

        applyAttribute(
            attributes,
            actionAttribute,
            ApplyFeedbackSecondButtonActionCallback(
                attributes,
                secondButton,
                feedbackButtonClicked
            ),
            ApplyFeedbackSecondButtonActionNoOp,
            ApplyFeedbackSecondButtonDefaultAnswerCallback(secondButton, feedbackButtonClicked)
        )
    }

    /**
     * Shared by the first option, second option and tap helpers. The key chosen by the caller is
     * both the required attribute and the one ApplyActionCallback reads, and this holder is passed
     * in along with the callbacks.
     */
    private fun applyAction(
        attributes: LinkedTreeMap<String, Any>?,
        actionAttribute: String,
        acknowledge: () -> Unit,
        link: (String) -> Unit,
        pin: () -> Unit,
        share: (String, ShareType) -> Unit,
        showDetails: () -> Unit,
        refresh: () -> Unit,
        runAnimation: (TemplateAction) -> Unit = ApplyActionIgnore
    ) {
        applyAttribute(
            attributes,
            listOf(actionAttribute),
            ApplyActionCallback(
                this@TemplateViewHolder,
                attributes,
                actionAttribute,
                acknowledge,
                link,
                pin,
                share,
                showDetails,
                refresh,
                runAnimation
            ),
            ApplyActionNoOp,
            ApplyActionFallbackNoOp
        )
    }

    /**
     * Requires both HEIGHT and SEPARATOR_GROW. The updater and the collapser edit the same params
     * object taken from the view, which is assigned back after applyAttribute returns, so
     * whichever path ran takes effect.
     */
    protected fun applySeparatorHeight(view: LinearLayout, attributes: LinkedTreeMap<String, Any>?) {
        val actionAttribute =
            listOf(TemplateAttributeName.HEIGHT.value, TemplateAttributeName.SEPARATOR_GROW.value)
        val layoutParams = view.layoutParams

        applyAttribute(
            attributes,
            actionAttribute,
            SeparatorHeightUpdater(attributes, layoutParams),
            { L.e(TAG, "incorrect height formatToString") },
            SeparatorCollapser(layoutParams)
        )
        view.layoutParams = layoutParams
    }

    /**
     * Walks each root analytics entry's special field names, compared against enum names. For
     * CARD_OWNER, it writes the white label title into that entry's data map, falling back to the
     * source title and then to an empty string, and creates the map first if it is null. The
     * entries are changed in place, so later reports carry the value.
     */
    private fun initializeAnalyticsSpecialFields() {
        if (rootAnalytics != null && rootAnalytics.any { analytics -> !analytics.specialFields.isNullOrEmpty() }) {
            rootAnalytics.forEach { analytic ->
                if (!analytic.specialFields.isNullOrEmpty()) {
                    analytic.specialFields!!.forEach {
                        when (it) {
                            TemplateAnalyticsSpecialField.CARD_POSITION.name -> {
                            }
                            TemplateAnalyticsSpecialField.PIN.name -> {
                            }
                            TemplateAnalyticsSpecialField.CARD_OWNER.name -> {
                                if (analytic.data == null) {
                                    analytic.data = HashMap()
                                }
                                // The owner value is stored under CARD_OWNER.analyticsValue rather
                                // than under the enum name that was matched.
                                analytic.data!![TemplateAnalyticsSpecialField.CARD_OWNER.analyticsValue] =
                                    if (getWhiteLabel(itemRecord) != null) {
                                        getWhiteLabel(itemRecord)!!.title
                                    } else if (getSource(itemRecord) != null) {
                                        getSource(itemRecord)!!.title
                                    } else {
                                        ""
                                    }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a click card event only when rootAnalytics exists and the record has a server id,
     * adding the card position and, in HORIZONTAL mode, the group position as custom parameters on
     * the returned event.
     */
    protected fun reportClickCardFromRootAnalytics() {
        if (rootAnalytics != null && itemRecord.serverId != null) {
            val analytics: ActionEvent =
                FeedItemAnalytics.reportClickCardAction(this@TemplateViewHolder, rootAnalytics)
            analytics.customParam("rg.card_position", cardPosition)
            if (layoutMode == FeedViewMode.HORIZONTAL) {
                analytics.customParam("rg.group_position", itemPosition)
            }
        }
    }

    /**
     * Each reportAnalyticsFor* wrapper below only chooses the attribute key holding the action;
     * the menu variants also name the action type to look up in the MENU_ACTIONS list.
     */
    protected fun reportAnalyticsForTapAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.ACTION.value)
    }

    protected fun reportAnalyticsForMcqSubmitAction(
        attributes: LinkedTreeMap<String, Any>?,
        answers: String
    ) {
        reportAnalyticsForAction(
            attributes,
            TemplateAttributeName.MCQ_SUBMIT_ACTION.value,
            mcqAnswers = answers
        )
    }

    protected fun reportAnalyticsForShareMenuAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(
            attributes,
            TemplateAttributeName.MENU_ACTIONS.value,
            TemplateActionType.SHARE.value
        )
    }

    protected fun reportAnalyticsForPinMenuAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(
            attributes,
            TemplateAttributeName.MENU_ACTIONS.value,
            TemplateActionType.PIN.value
        )
    }

    protected fun reportAnalyticsForReadMoreAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.READ_MORE_ACTION.value)
    }

    protected fun reportAnalyticsForFirstButtonAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.FIRST_BUTTON_ACTION.value)
    }

    protected fun reportAnalyticsForSecondButtonAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.SECOND_BUTTON_ACTION.value)
    }

    protected fun reportAnalyticsForFirstOptionAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.FIRST_OPTION_ACTION.value)
    }

    protected fun reportAnalyticsForSecondOptionAction(attributes: LinkedTreeMap<String, Any>?) {
        reportAnalyticsForAction(attributes, TemplateAttributeName.SECOND_OPTION_ACTION.value)
    }

    /**
     * Returns early when the map is null or empty, when ANALYTICS is missing or null, or when the
     * action value is null. The per-action analytics list is then parsed, and the originating
     * action is resolved. Each of its analyticsIds triggers one matching feed report plus one
     * impression tap event. Example: ids ["cta", "pin"] send a CTA report and an OTHER impression,
     * then a pin report and a PIN impression.
     */
    private fun reportAnalyticsForAction(
        attributes: LinkedTreeMap<String, Any>?,
        action: String,
        menuAction: String? = null,
        mcqAnswers: String = ""
    ) {
        if (attributes.isNullOrEmpty() || !attributes.containsKey(TemplateAttributeName.ANALYTICS.value) || attributes[TemplateAttributeName.ANALYTICS.value] == null || attributes[action] == null) {
            return
        }
        val analytics = attributes[TemplateAttributeName.ANALYTICS.value] as List<LinkedTreeMap<String, Any>>?
        val analyticsToSend = mutableListOf<TemplateAnalytics>()
        // Every entry of the ANALYTICS list is converted to TemplateAnalytics; CTA and MCQ submit
        // reports use these together with rootAnalytics.
        analytics?.forEach { analyticsToSend.add(TemplateAnalytics.fromLinkedTreeMap(it)) }
        val originActivity: TemplateAction?
        if (menuAction != null) {
            // For menu actions, the value is a list, and the first entry whose actionType equals
            // menuAction is used; with no match, originActivity is null and nothing is reported.
            originActivity =
                (attributes[action] as List<TemplateAction>).find { menuAction == it.actionType }
        } else {
            // For the other actions, the value is a single Gson map converted into a
            // TemplateAction.
            val originActivityMap = attributes[action] as LinkedTreeMap<String, Any>
            originActivity = TemplateAction.fromLinkedTreeMap(originActivityMap)
        }
        originActivity?.analyticsIds?.forEach {
            // Only a "pin" id changes the impression type; every other id, including unknown ones,
            // reports OTHER.
            var reportType = ImpressionActionEventType.OTHER
            when {
                // Every id except "click_card" requires rootAnalytics here; when it is null, no
                // feed report is sent, but the impression event below still is.
                it == "event_card" && rootAnalytics != null -> FeedItemAnalytics.reportCardInteractionAction(
                    this@TemplateViewHolder,
                    rootAnalytics
                )
                it == "cta" && rootAnalytics != null -> FeedItemAnalytics.reportCtaAction(
                    this@TemplateViewHolder,
                    analyticsToSend,
                    rootAnalytics
                )
                it == "pin" && rootAnalytics != null -> {
                    // The record's pinned flag is sent as it is when the report runs.
                    FeedItemAnalytics.reportItemPinAction(itemRecord.isPinned, this@TemplateViewHolder, rootAnalytics)
                    reportType = ImpressionActionEventType.PIN
                }
                it == "share" && rootAnalytics != null -> FeedItemAnalytics.reportShareAction(
                    this@TemplateViewHolder,
                    ShareType.STANDARD.name,
                    rootAnalytics
                )
                (it == "cta_yes" || it == "cta_no") && rootAnalytics != null -> FeedItemAnalytics.reportCtaAction(
                    this@TemplateViewHolder,
                    rootAnalytics.union(analyticsToSend).toList()
                )
                // The MCQ answers string is passed through; it is empty for all callers except
                // reportAnalyticsForMcqSubmitAction.
                it == "submit" && rootAnalytics != null -> FeedItemAnalytics.reportMcqSubmit(
                    this@TemplateViewHolder,
                    analyticsToSend,
                    rootAnalytics,
                    mcqAnswers
                )
                it == "click_card" -> rootAnalytics?.let { templateAnalytics ->
                    FeedItemAnalytics.reportClickCardAction(
                        this@TemplateViewHolder,
                        templateAnalytics
                    )
                }
            }
            // Sent once per analytics id, even when no branch matched, with the position counted
            // from 1.
            feedImpressionEventsHandler?.handleImpressionTapEvent(
                ImpressionActionEvent(
                    index + 1,
                    itemRecord.serverId,
                    reportType
                )
            )
        }
    }

    /**
     * Does nothing without an activity. Links whose host WebHostType recognises are parsed by
     * DeepLinkDispatcher and started in the app, and any other link opens as a web page.
     */
    protected fun openLink(link: String) {
        if (activity != null) {
            if (WebHostType.containsAnyHostUrl(activity!!.resources, link)) {
                val deepLinkDestination = DeepLinkDispatcher.parse(link)
                deepLinkDestination.start(activity!!)
            } else {
                NavigatorCoreUtil.toWebPage(activity!!, link)
            }
        }
    }

    /**
     * Pushes the opposite of the record's current pinned flag through
     * ItemRecordSynchronizationUtil, and also marks the item engaged if it was not engaged yet.
     */
    protected fun changeItemPinnedState(itemRecord: ItemRecord) {
        val isPinned = !itemRecord.isPinned
        ItemRecordSynchronizationUtil.updateItemPinned(itemRecord.serverId, isPinned)
        if (!itemRecord.isEngaged) {
            ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.serverId, true)
        }
    }

    /**
     * The new state is computed before the sync call so the value passed on matches the one just
     * requested. Example: an unpinned record gives true, which goes to feedEventsHandler if
     * present, or straight to updateView otherwise.
     */
    fun changeItemPinnedState(itemRecord: ItemRecord, updateView: (Boolean) -> Unit) {
        val isPinned = !itemRecord.isPinned
        changeItemPinnedState(itemRecord)
        if (feedEventsHandler != null) {
            feedEventsHandler?.itemPinnedChanged(itemRecord, isPinned, updateView)
        } else {
            updateView(isPinned)
        }
    }

    /**
     * Sends a plain-text ACTION_SEND chooser, with the subject from resources and the URL run
     * through HtmlTool.fromHtml as the text. activity must be non-null for startActivity.
     */
    fun share(url: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            activity?.getString(R.string.share_subject)
        )
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            HtmlTool.fromHtml(url)
        )
        activity!!.startActivity(Intent.createChooser(sharingIntent, ""))
    }

    /**
     * Engagement is recorded only the first time: the in-memory flag is set,
     * AcknowledgeTransaction runs asynchronously, and the sync util is updated. updateView, the
     * action update and the pin report run on every call.
     */
    protected fun acknowledge(
        itemRecord: ItemRecord,
        announcement: AnnouncementItemRecordData?,
        updateView: () -> Unit
    ) {
        if (!itemRecord.isEngaged) {
            itemRecord.isEngaged = true
            RealmTransaction.executeAsync(AcknowledgeTransaction(itemRecord))
            ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.serverId, true)
        }
        updateView()
        ItemRecordSynchronizationUtil.updateItemAction(itemRecord.serverId, false)
        // The pin report receives the negation of the record's current pinned flag.
        FeedItemAnalytics.reportItemPinAction(!itemRecord.isPinned, this@TemplateViewHolder)
    }

    /**
     * HAPPY_SMILE turns the mask on, UNDEFINED turns it off, and any other mode leaves the view as
     * it was. A null value reaches fromString as the text "null".
     */
    protected fun applyMaskToView(imageView: ImageMaskHelperView, attributes: LinkedTreeMap<String, Any>?) {
        applyAttribute(
            attributes,
            listOf(TemplateAttributeName.MASK_MODE.value),
            {
                when (TemplateMaskMode.fromString(attributes?.get(TemplateAttributeName.MASK_MODE.value).toString())) {
                    TemplateMaskMode.HAPPY_SMILE -> applyRoundingMaskForImage(imageView, true)
                    TemplateMaskMode.UNDEFINED -> applyRoundingMaskForImage(imageView, false)
                    else -> { }
                }
            },
            { L.e(TAG, "incorrect mask mode ") },
            maskToViewNoOp()
        )
    }

    protected fun applyRoundingMaskForImage(imageView: ImageMaskHelperView, drawMask: Boolean) {
        if (drawMask) imageView.enableMask() else imageView.disableMask()
    }

    /**
     * Acts only when SHOW_TIME_ACTION holds a map; a RUN_ANIMATION action goes to
     * showRunTimeAnimation, and other types are ignored. A null actionType throws inside the
     * success block, so ShowTimeNoOp and then ShowTimeFallbackNoOp run.
     */
    protected fun applyShowTimeAction(view: ViewGroup, activity: Activity?, attributes: LinkedTreeMap<String, Any>?) {
        applyAttribute(
            attributes,
            listOf(TemplateAttributeName.SHOW_TIME_ACTION.value),
            {
                if (attributes?.get(TemplateAttributeName.SHOW_TIME_ACTION.value) != null && attributes[TemplateAttributeName.SHOW_TIME_ACTION.value] is LinkedTreeMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val action = TemplateAction.fromLinkedTreeMap(attributes[TemplateAttributeName.SHOW_TIME_ACTION.value] as LinkedTreeMap<String, Any>)
                    when (TemplateActionType.fromString(action.actionType!!)) {
                        TemplateActionType.RUN_ANIMATION -> showRunTimeAnimation(action)
                        else -> {}
                    }
                }
            },
            ShowTimeNoOp,
            ShowTimeFallbackNoOp
        )
    }

    /**
     * Runs against the action's data map and requires EFFECT. Only "confetti" with a live activity
     * plays, bursting the number of times REPEAT says, read as Gson's Double. Example: 3.0 gives
     * 3, and a missing REPEAT gives 0. A non-numeric REPEAT makes the cast throw, which takes the
     * error path.
     */
    protected fun showRunTimeAnimation(templateAction: TemplateAction) {
        applyAttribute(
            templateAction.data,
            listOf(TemplateActionDataAttributeType.EFFECT.value),
            {
                if (templateAction.data?.get(TemplateActionDataAttributeType.EFFECT.value) == "confetti" && activity != null) {
                    val repeat = (templateAction.data?.get(TemplateActionDataAttributeType.REPEAT.value) as Double?)?.toInt()
                    EffectUtil.addBurstConfetti(
                        activity!!,
                        repeat ?: 0
                    )
                }
            },
            ShowRunTimeAnimationNoOp,
            ShowRunTimeAnimationFallbackNoOp
        )
    }

    /**
     * Inside RootHostActivity, back is delegated to the navigation controller, which relies on
     * that activity implementing NavigationProvider; any other activity is finished.
     */
    protected fun popBack(activity: Activity) {
        if (activity is RootHostActivity) {
            (activity as NavigationProvider).navigationController.onBackPressed()
        } else {
            activity.finish()
        }
    }

    /**
     * STANDARD is the only value; reportAnalyticsForAction reports shares with its name.
     */
    enum class ShareType {
        STANDARD
    }
}
