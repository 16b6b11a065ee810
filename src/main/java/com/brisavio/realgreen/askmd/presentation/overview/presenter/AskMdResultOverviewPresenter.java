/*
 * Flattens a result model into one ordered list of display items and hands it to the view in a
 * single call. showOverview fixes the order: an alert item when the result is emergent, then a
 * header plus content items for each section, then the symptom contents with no header of their
 * own, then a references block led by a first header. Paragraph and list contents each collapse
 * into one item whose text joins the entries with a blank-line separator. A subsection expands
 * into its own header followed by its items.
 */
package com.brisavio.realgreen.askmd.presentation.overview.presenter;

import com.brisavio.models.askmd.result.Result;
import com.brisavio.models.askmd.result.Section;
import com.brisavio.models.askmd.result.SectionContent;
import com.brisavio.models.askmd.result.SectionContentList;
import com.brisavio.models.askmd.result.SectionContentParagraphs;
import com.brisavio.models.askmd.result.SectionContentSubSection;
import com.brisavio.models.askmd.result.TextReference;
import com.brisavio.realgreen.askmd.model.ResultContentItem;
import com.brisavio.realgreen.askmd.presentation.overview.ui.AskMdResultOverviewMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AskMdResultOverviewPresenter extends BasePresenter<AskMdResultOverviewMvpView> {

    public void showOverview(Result result) {
        List<ResultContentItem> displayableItems = new ArrayList<>();

        if (result.getEmergent()) {
            ResultContentItem alertItem = createAlertItem();
            displayableItems.add(alertItem);
        }

        for (Section section : result.getSections()) {
            ResultContentItem header = createHeader(section.getTitle());
            displayableItems.add(header);
            List<ResultContentItem> contentItems = createSectionContent(section.getContents());
            displayableItems.addAll(contentItems);
        }

        // Symptom contents go through the same conversion as section contents, but no header item
        // is placed before them.
        List<ResultContentItem> symptomsItems = createSectionContent(result.getSymptoms());
        displayableItems.addAll(symptomsItems);

        List<ResultContentItem> referenceItems = createItemFromReferences(result.getReferences());
        displayableItems.addAll(referenceItems);

        // The view gets the whole list at once. The presenter keeps no fields, so nothing carries
        // over between calls.
        mvpView.displayList(displayableItems);
    }

    private List<ResultContentItem> createSectionContent(List<SectionContent> sectionContents) {
        List<ResultContentItem> items = new ArrayList<>();
        for (SectionContent sectionContent : sectionContents) {
            // SUBSECTION adds several items (its header, then its contents), while PARAGRAPHS and
            // LIST add one each. Any other type adds no item.
            switch (sectionContent.getType()) {
                case SUBSECTION:
                    List<ResultContentItem> itemFromSectionContent = createItemFromSubsection((SectionContentSubSection) sectionContent);
                    items.addAll(itemFromSectionContent);
                    break;
                case PARAGRAPHS:
                    ResultContentItem itemFromParagraphs = createItemFromParagraphs((SectionContentParagraphs) sectionContent);
                    items.add(itemFromParagraphs);
                    break;
                case LIST:
                    ResultContentItem itemFromList = createItemFromList((SectionContentList) sectionContent);
                    items.add(itemFromList);
                    break;
                default:
                    break;
            }
        }
        return items;
    }

    private List<ResultContentItem> createItemFromReferences(Map<Integer, String> references) {
        List<ResultContentItem> items = new ArrayList<>();
        ResultContentItem item = new ResultContentItem();
        StringBuffer textBuilder = new StringBuffer();

        // Keys are looked up by the loop index, so only keys 0 to size-1 are read. For references
        // {0: A, 1: B} the text becomes "0. A\n \n1. B".
        for (int i = 0; i < references.size(); i++) {
            if (textBuilder.length() > 0) {
                textBuilder.append(addNewParagraph());
            }
           if (references.get(i) != null) {
               textBuilder.append(String.format("%d. %s", i, references.get(i)));
           }
        }

        item.setText(textBuilder.toString());

        // The header is inserted at index 0 after the text item is added, so it comes first. With
        // no reference text the method returns an empty list, and no header is shown.
        if (item.getText() != null && item.getText().length() > 0) {
            items.add(item);


            ResultContentItem header = createFirstHeader();
            items.add(0, header);
        }

        return items;
    }

    private ResultContentItem createItemFromList(SectionContentList list) {
        ResultContentItem item = new ResultContentItem();

        // A null list still yields an item, just with neither subtitle nor text.
        if (list != null) {
            item.setSubtitle(list.getTitle());
            item.setText(handleTexts(list.getItems()));
        }
        return item;
    }

    private ResultContentItem createItemFromParagraphs(SectionContentParagraphs paragraphs) {
        ResultContentItem item = new ResultContentItem();
        if (paragraphs != null) {
            item.setSubtitle(paragraphs.getTitle());
            item.setText(handleTexts(paragraphs.getTexts()));
        }
        return item;
    }

    private ResultContentItem createHeader(String title) {
        ResultContentItem item = new ResultContentItem();
        item.setHeader(true);
        item.setHeaderTitle(title);
        return item;
    }

    /**
     * Unlike createHeader, this sets no title. It is used only to open the references block.
     */
    private ResultContentItem createFirstHeader() {
        ResultContentItem item = new ResultContentItem();
        item.setHeader(true);
        item.setFirstHeader(true);
        return item;
    }

    private List<ResultContentItem> createItemFromSubsection(SectionContentSubSection subsection) {
        List<ResultContentItem> result = new ArrayList<>();
        ResultContentItem header = createHeader(subsection.getTitle());
        result.add(header);
        // Only one level of nesting is expanded. SUBSECTION entries inside a subsection reach the
        // default branch and add nothing.
        for (SectionContent subsubsection : subsection.getContents()) {
            switch (subsubsection.getType()) {
                case PARAGRAPHS:
                    ResultContentItem itemFromParagraphs = createItemFromParagraphs((SectionContentParagraphs) subsubsection);
                    result.add(itemFromParagraphs);
                    break;
                case LIST:
                    ResultContentItem itemFromList = createItemFromList((SectionContentList) subsubsection);
                    result.add(itemFromList);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private String handleTexts(List<TextReference> textReferences) {
        StringBuilder textBuilder = new StringBuilder();
        // The separator goes only between entries. Texts A and B give "A\n \nB", and an empty list
        // gives an empty string.
        for (TextReference text : textReferences) {
            if (textBuilder.length() > 0) {
                textBuilder.append(addNewParagraph());
            }
            textBuilder.append(text.getText());
        }
        return textBuilder.toString();
    }

    private ResultContentItem createAlertItem() {
        ResultContentItem item = new ResultContentItem();
        item.setAlert(true);

        return item;
    }

    private String addNewParagraph() {
        // A line break, a single space and another line break. It is used between joined texts and
        // between references.
        return "\n" + " " + "\n";
    }

}
