/*
 * Turns a tree of template components into a matching tree of view holders. createViewHolder
 * accepts only a valid vertical container as the root and otherwise returns an undefined
 * placeholder. For a root, it picks a detail, root or plain container holder, then walks the
 * subcomponents depth first, building one holder per supported child and attaching it to its
 * container holder with addSubComponent. Nested vertical containers and multiple-choice forms
 * recurse, so their own children hang under them. The interaction API field must be set before
 * building, because call-to-action holders receive it when they are constructed.
 */
package com.syrira.realgreen.adapter.viewholder.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brisavio.models.template.TemplateAnalytics;
import com.brisavio.models.template.TemplateComponent;
import com.brisavio.models.template.TemplateComponentType;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.databinding.TemplateComponentBubbleChipGroupBinding;
import com.syrira.realgreen.databinding.TemplateComponentCtaBinding;
import com.syrira.realgreen.databinding.TemplateComponentFeedbackBinding;
import com.syrira.realgreen.databinding.TemplateComponentIconBinding;
import com.syrira.realgreen.databinding.TemplateComponentImageBinding;
import com.syrira.realgreen.databinding.TemplateComponentMcqFormBinding;
import com.syrira.realgreen.databinding.TemplateComponentMcqFormInputBinding;
import com.syrira.realgreen.databinding.TemplateComponentMenuIconsBinding;
import com.syrira.realgreen.databinding.TemplateComponentRootContainerBinding;
import com.syrira.realgreen.databinding.TemplateComponentSeparatorBinding;
import com.syrira.realgreen.databinding.TemplateComponentTagBinding;
import com.syrira.realgreen.databinding.TemplateComponentTextBarBinding;
import com.syrira.realgreen.databinding.TemplateComponentTextBinding;
import com.syrira.realgreen.databinding.TemplateComponentUndefinedBinding;
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerBinding;
import com.syrira.realgreen.databinding.TemplateComponentVerticalContainerDetailBinding;
import com.syrira.realgreen.databinding.TemplateLabelValueListComponentBinding;
import com.syrira.realgreen.screen.modal.TemplateInteractionApi;

import java.util.List;

public class TemplateViewHolderFactory {

    private static final String TAG = TemplateViewHolderFactory.class.toString();
    /**
     * Handed only to call-to-action holders; each holder keeps the value this field held when its
     * tree was built, so a later reassignment does not reach holders that already exist.
     */
    public TemplateInteractionApi templateInteractionApi;

    /**
     * Provide a view holder for the given template component.
     */
    public TemplateViewHolder createViewHolder(TemplateComponent templateComponent, ViewGroup parent, List<TemplateAnalytics> templateAnalyticsList) {
        // Convenience form for list rows: the root is inflated unattached, since the RecyclerView
        // attaches rows itself, and the root container holder is used rather than the detail one.
        return createViewHolder(templateComponent, parent, false, templateAnalyticsList, false);
    }

    public TemplateViewHolder createViewHolder(TemplateComponent templateComponent, ViewGroup parent, boolean isAttachedToParent, List<TemplateAnalytics> templateAnalyticsList, boolean isDetail) {

        // The inflater comes from the parent's context, so every layout in the tree, nested ones
        // included, is inflated with that context and against this same parent.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The root is built only when it is non-null, its type string equals the vertical
        // container value and it reports itself valid; any other root, including a valid component
        // of another type, falls through to the undefined placeholder.
        if (templateComponent != null
                && templateComponent.getComponentType().equals(TemplateComponentType.VERTICAL_CONTAINER.getValue())
                && templateComponent.isValid()) {
            // isParent is true only here, so with isDetail false the top of the tree gets the root
            // container layout while nested containers get the plain one.
            TemplateViewHolder initialViewHolder = provideInitialViewHolder(isDetail, true, templateComponent, parent, inflater, isAttachedToParent, templateAnalyticsList);
            // Children are always inflated with attachToRoot false, even when the caller asked for
            // the root to be attached, so only the root layout can be added to parent during
            // inflation.
            return consructViewHolderRecursively(initialViewHolder, templateComponent, parent, inflater, false, templateAnalyticsList);
        }

        // Inflated unattached whatever isAttachedToParent says, and the component itself is not
        // passed on.
        return new UndefinedViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_undefined, parent, false));
    }

    /**
     * Provide the initial TemplateViewHolder
     */
    private TemplateViewHolder provideInitialViewHolder(boolean isDetail, boolean isParent, TemplateComponent templateComponent, ViewGroup parent, LayoutInflater inflater, boolean isAttachedToParent, List<TemplateAnalytics> templateAnalyticsList) {
        TemplateViewHolder initialViewHolder;
        // isDetail wins over isParent, so a detail build uses the detail container layout even for
        // the root; for example, isDetail false with isParent true gives
        // RootVerticalContainerViewHolder, and false with false gives VerticalContainerViewHolder.
        if (isDetail) {
            initialViewHolder = new VerticalContainerDetailViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_vertical_container_detail, parent, isAttachedToParent), templateComponent, templateAnalyticsList);
        } else if(isParent) {
            initialViewHolder = new RootVerticalContainerViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_root_container, parent, isAttachedToParent), templateComponent, templateAnalyticsList);
        } else {
            initialViewHolder = new VerticalContainerViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_vertical_container, parent, isAttachedToParent), templateComponent, templateAnalyticsList);
        }
        return initialViewHolder;
    }

    /**
     * @param templateViewHolder The current TemplateViewHolder
     * @param component The current TemplateComponent
     * @param parent The parent ViewGroup
     * @param inflater The {@link LayoutInflater} for the view binding
     * @param analyticsList The list of {@link TemplateAnalytics}
     * @return the parent {@link TemplateViewHolder} of the ViewHolder with all sub-components constructed
     */
    private TemplateViewHolder consructViewHolderRecursively(TemplateViewHolder templateViewHolder, TemplateComponent component, ViewGroup parent, LayoutInflater inflater, boolean isAttachedToParent, List<TemplateAnalytics> analyticsList) {

        // A null component or an empty subcomponent list returns the holder unchanged, with no
        // children.
        if (component != null && component.getSubcomponents().size() > 0) {
            for (TemplateComponent childTemplateComponent : component.getSubcomponents()) {

                TemplateViewHolder nestedTemplateViewHolder = null;
                // The type string is mapped to the enum and switched on; each case inflates its
                // own layout against the top-level parent and wraps it with the child component
                // and the shared analytics list.
                switch (TemplateComponentType.fromString(childTemplateComponent.getComponentType())) {
                    case CALL_TO_ACTION:
                        // Only this holder gets the interaction API.
                        nestedTemplateViewHolder = new CtaViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_cta, parent, isAttachedToParent), childTemplateComponent, analyticsList,templateInteractionApi);
                        break;
                    case ICON:
                        nestedTemplateViewHolder = new IconViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_icon, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case IMAGE:
                        nestedTemplateViewHolder = new ImageViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_image, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case MENU_ICONS:
                        nestedTemplateViewHolder = new MenuIconsViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_menu_icons, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case TAG:
                        nestedTemplateViewHolder = new TagViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_tag, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case TEXT:
                        nestedTemplateViewHolder = new TextViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_text, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case VERTICAL_CONTAINER:
                        // An invalid nested container is skipped entirely, with no placeholder,
                        // unlike an invalid root, which becomes the undefined holder.
                        if (childTemplateComponent.isValid()) {
                            TemplateViewHolder initialViewHolder = provideInitialViewHolder(false, false, childTemplateComponent, parent, inflater, isAttachedToParent, analyticsList);
                            // The recursive call returns the same container holder after adding
                            // that container's own children, so the subtree is complete before it
                            // is attached to its parent holder.
                            nestedTemplateViewHolder = consructViewHolderRecursively(initialViewHolder, childTemplateComponent, parent, inflater, isAttachedToParent, analyticsList);
                        }
                        break;
                    case BUBBLE_TAGS:
                        nestedTemplateViewHolder = new BubbleTagViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_bubble_chip_group, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case MCQ_FORM:
                        // A form also acts as a container: it is built as a form holder and then
                        // recursed so its subcomponents become its children, and an invalid form
                        // is skipped.
                        if (childTemplateComponent.isValid()) {
                            McqFormViewHolder formViewHolder = new McqFormViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_mcq_form, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                            nestedTemplateViewHolder = consructViewHolderRecursively(formViewHolder, childTemplateComponent, parent, inflater, isAttachedToParent, analyticsList);
                        }
                        break;
                    case TEXT_BAR:
                        nestedTemplateViewHolder = new TextBarViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_text_bar, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case MCQ_FORM_INPUT:
                        nestedTemplateViewHolder = new McqFormInputViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_mcq_form_input, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case SEPARATOR:
                        nestedTemplateViewHolder = new SeparatorViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_separator, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    case LABEL_LIST_VIEW:
                        // Label and selection lists share one layout and holder class; the boolean
                        // is false here and true for the selection list below.
                        nestedTemplateViewHolder = new LabelValueListViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_label_value_list_component, parent, isAttachedToParent), false, childTemplateComponent, analyticsList);
                        break;
                    case SELECTION_LIST_VIEW:
                        nestedTemplateViewHolder = new LabelValueListViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_label_value_list_component, parent, isAttachedToParent), true, childTemplateComponent, analyticsList);
                        break;
                    case FEEDBACK:
                        nestedTemplateViewHolder = new FeedbackViewHolder(DataBindingUtil.inflate(inflater, R.layout.template_component_feedback, parent, isAttachedToParent), childTemplateComponent, analyticsList);
                        break;
                    default:
                        // Unsupported types are logged and skipped, leaving the holder null so
                        // nothing is added.
                        L.e(TAG, "The component has an unsupported type");
                        break;
                }
                // Children are added in subcomponent list order, and skipped ones leave no gap.
                if (nestedTemplateViewHolder != null) {
                    templateViewHolder.addSubComponent(nestedTemplateViewHolder);
                }
            }
        }
        // Returns the holder passed in, not a new one, so the caller's root holder is the root of
        // the finished tree.
        return templateViewHolder;
    }
}
