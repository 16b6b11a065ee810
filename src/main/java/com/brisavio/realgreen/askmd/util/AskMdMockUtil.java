/*
 * Supplies fixed sample data for the consultation screens without a server: ten management topics,
 * ten symptom topics, a network-coded remote exception, and a full result page parsed with Gson
 * from a JSON literal. Each call builds new objects, so callers may change what they get without
 * affecting later calls. The two topic builders differ only in category.
 */
package com.brisavio.realgreen.askmd.util;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.models.askmd.result.Result;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.services.parsing.ParsingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Static methods only; nothing here keeps state between calls.
 */
public class AskMdMockUtil {
    /**
     * Ten topics in the Mgt category, which the consultation comparator sorts after Dx.
     */
    public static List<ConsultationTopic> getConditions() {
        List<ConsultationTopic> conditions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ConsultationTopic consultationTopic = new ConsultationTopic();
            consultationTopic.setCategory(ConsultationCategory.Mgt);
            // 75 - i for i from 0 to 9 gives char codes 75 down to 66, so the ten names are
            // distinct single characters in descending code order; sorting by name would reverse
            // the list.
            consultationTopic.setName(Character.toString((char) (75 - i)));
            conditions.add(consultationTopic);
        }
        return conditions;
    }

    /**
     * A new exception per call with the NETWORK error code and a fixed message; it is returned,
     * not thrown, so the caller decides where to raise or deliver it.
     */
    public static RemoteException getNoInternetError() {
        return new RemoteException("INTERNET", RemoteException.ErrorCode.NETWORK);
    }

    /**
     * Same as getConditions but in the Dx category, so both lists share the same ten names and
     * differ only in category.
     */
    public static List<ConsultationTopic> getSymptoms() {
        List<ConsultationTopic> conditions = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ConsultationTopic consultationTopic = new ConsultationTopic();
            consultationTopic.setCategory(ConsultationCategory.Dx);
            consultationTopic.setName(Character.toString((char) (75 - i)));
            conditions.add(consultationTopic);
        }
        return conditions;
    }

    /**
     * Parses the literal on every call with the shared Gson instance, so each caller gets a
     * separate Result; JSON keys with no matching field in Result are skipped by Gson.
     */
    public static Result getResult() {
        return ParsingUtil.INSTANCE.getGson().fromJson(ASK_MD_RESULT, Result.class);
    }

    /**
     * Sample result page: an id and title, emergent false, a null media, two sections of titled
     * paragraph blocks, a symptoms list holding one subsection, and a references object keyed by
     * the strings 1 to 6. The numbers in each referenceIds and titleReferenceIds array match those
     * keys, so [1, 2] points to the first two entries. The data also holds an empty block title,
     * empty media strings, empty id arrays and a block with no texts. The field is set during
     * class initialization, so it is in place before getResult can run.
     */
    private static String ASK_MD_RESULT = "{\n" +
            "  \"id\": \"17\",\n" +
            "  \"title\": \"Acid reflux disease and its management\",\n" +
            "  \"emergent\": false,\n" +
            "  \"media\": null,\n" +
            "  \"sections\": [\n" +
            "    {\n" +
            "      \"title\": \"Overview\",\n" +
            "      \"contents\": [\n" +
            "        {\n" +
            "          \"type\": \"paragraphs\",\n" +
            "          \"title\": \"\",\n" +
            "          \"media\": \"\",\n" +
            "          \"titleReferenceIds\": [\n" +
            "\n" +
            "          ],\n" +
            "          \"texts\": [\n" +
            "            {\n" +
            "              \"text\": \"Acid reflux disease, also called gastroesophageal reflux disease (GERD), is a condition in which excess stomach acid flows backward into the esophagus. This happens when the valve at the lower part of the esophagus (lower esophageal sphincter) is not functioning normally. A hiatal hernia can worsen acid reflux disease.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "                1,\n" +
            "                2\n" +
            "              ]\n" +
            "            },\n" +
            "            {\n" +
            "              \"text\": \"Most people with acid reflux disease have heartburn at least twice a week, but some have it less often. Acid reflux can damage the esophagus, even in people who have no symptoms. Also, some people have heartburn but do not have acid reflux disease.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "                1,\n" +
            "                2\n" +
            "              ]\n" +
            "            }\n" +
            "          ]\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \"Additional Details\",\n" +
            "      \"contents\": [\n" +
            "        {\n" +
            "          \"type\": \"paragraphs\",\n" +
            "          \"title\": \"The Importance of Managing Acid Reflux Disease\",\n" +
            "          \"media\": \"\",\n" +
            "          \"titleReferenceIds\": [\n" +
            "\n" +
            "          ],\n" +
            "          \"texts\": [\n" +
            "            {\n" +
            "              \"text\": \"If it is not treated, acid reflux disease can affect quality of life and can lead to long-term complications. It causes discomfort after meals and can interrupt sleep. Acid reflux can also worsen asthma and cause coughing, chest pain, hoarseness, a sore throat, swallowing problems, and tooth erosion. Complications, such as inflammation of the esophagus, can occur even if symptoms are not severe.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "                1\n" +
            "              ]\n" +
            "            },\n" +
            "            {\n" +
            "              \"text\": \"Stomach acid can damage the esophagus, and this can result in ulcers and bleeding. Scar tissue may form and can cause a narrowing of the esophagus that makes it hard to swallow. The most serious complication, Barrett esophagus, is damage to the cells in the lining of the esophagus. Barrett esophagus increases the risk for cancer of the esophagus.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "                3,\n" +
            "                2\n" +
            "              ]\n" +
            "            }\n" +
            "          ]\n" +
            "        },\n" +
            "        {\n" +
            "          \"type\": \"paragraphs\",\n" +
            "          \"title\": \"Management Options\",\n" +
            "          \"media\": \"\",\n" +
            "          \"titleReferenceIds\": [\n" +
            "\n" +
            "          ],\n" +
            "          \"texts\": [\n" +
            "            {\n" +
            "              \"text\": \"Treatments for acid reflux can reduce discomfort, help to heal the esophagus, and prevent complications. Drug therapy to suppress acid production is prescribed for most people. Long-term treatment may be advised, since many people who stop taking log_medication_group develop symptoms again. Other ways to manage acid reflux include lifestyle changes and surgical procedures.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "                4,\n" +
            "                2,\n" +
            "                5,\n" +
            "                6\n" +
            "              ]\n" +
            "            },\n" +
            "            {\n" +
            "              \"text\": \"Discuss the range of treatment options with your doctor. The best choices depend on your symptoms, how severe they are, whether there is damage to the esophagus, medical and treatment history, and to some extent, personal preferences.\",\n" +
            "              \"media\": \"\",\n" +
            "              \"referenceIds\": [\n" +
            "\n" +
            "              ]\n" +
            "            }\n" +
            "          ]\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  ],\n" +
            "  \"symptoms\": [\n" +
            "    {\n" +
            "      \"type\": \"subsection\",\n" +
            "      \"title\": \"Your symptoms that match this condition\",\n" +
            "      \"contents\": [\n" +
            "        {\n" +
            "          \"type\": \"paragraphs\",\n" +
            "          \"title\": \"Acid reflux disease of any severity\",\n" +
            "          \"media\": \"\",\n" +
            "          \"titleReferenceIds\": [\n" +
            "            2,\n" +
            "            5\n" +
            "          ],\n" +
            "          \"texts\": [\n" +
            "\n" +
            "          ]\n" +
            "        }\n" +
            "      ]\n" +
            "    }\n" +
            "  ],\n" +
            "  \"references\": {\n" +
            "    \"1\": \"Richter JE, Friedenberg FK. (2016). Gastroesophageal Reflux Disease. Sleisenger and Fordtran's Gastrointestinal and Liver Disease: Ch 44. [document] 10E\",\n" +
            "    \"2\": \"National Institute of Diabetes and Digestive and Kidney Diseases. (2015). Gastroesophageal Reflux (GER) and Gastroesophageal Reflux Disease (GERD) in Adults. [document]\",\n" +
            "    \"3\": \"National Institute of Diabetes and Digestive and Kidney Diseases. (2014 Jul). Definition and Facts for Barrett's Esophagus. Barrett's Esophagus. [document]\",\n" +
            "    \"4\": \"McQuaid KR. (2016). Gastrointestinal Disorders. Current Medical Diagnosis & Treatment 2016: Ch 15. [document] 55E\",\n" +
            "    \"5\": \"Katz PO, Gerson LB, Vela MF. Guidelines for the diagnosis and management of gastroesophageal reflux disease. [journal] Am J Gastroenterol 2013 108 (3): 308-28.\",\n" +
            "    \"6\": \"Katz PO, Gerson LB, Vela MF. Guidelines for the diagnosis and management of gastroesophageal reflux disease. [journal] Am J Gastroenterol 2013 108 (3): 308-28.\"\n" +
            "  }\n" +
            "}";
}
