/*
 * Maps each kind of health record to a fixed integer code and to the model class that holds it, so
 * a stored or sent code can be turned back into a type with get. toString yields the code instead
 * of the constant name: LAB_TEST.toString() returns "5", while name() still returns "LAB_TEST".
 */
package com.syrira.realgreen.core.type.healthprofile;

import com.brisavio.models.phr.Allergy;
import com.brisavio.models.phr.Biometric;
import com.brisavio.models.phr.CareTeam;
import com.brisavio.models.phr.Condition;
import com.brisavio.models.phr.FamilyMember;
import com.brisavio.models.phr.Immunization;
import com.brisavio.models.phr.LabTest;
import com.brisavio.models.phr.Procedure;
import com.brisavio.models.phr.SocialHistory;
import com.brisavio.models.phr.SynthesisPhysician;
import com.brisavio.models.phr.VisitHistory;
import com.syrira.medication.model.Medication;

public enum HealthRecordType {
    CONDITION(0, Condition.class),
    MEDICATION(1, Medication.class),
    ALLERGIC(2, Allergy.class),
    PROCEDURE(3, Procedure.class),
    IMMUNIZATION(4, Immunization.class),
    LAB_TEST(5, LabTest.class),
    SOCIAL_HISTORY(6, SocialHistory.class),
    VISIT_HISTORY(7, VisitHistory.class),
    FAMILY_MEMBER(8, FamilyMember.class),
    CARE_TEAM(9, CareTeam.class),
    BIOMETRIC(10, Biometric.class),
    SYNTHESIS_PHYSICIAN(11, SynthesisPhysician.class);

    private final int type;
    private Class modelClass;

    HealthRecordType(int type, Class modelClass) {
        this.type = type;
        this.modelClass = modelClass;
    }

    public int getType() {
        return type;
    }

    public Class getModelClass() {
        return modelClass;
    }

    @Override
    public String toString() {
        return String.valueOf(getType());
    }

    /**
     * Linear scan over all constants. Codes 0 to 11 are each used once, so get(5) returns
     * LAB_TEST, and any other value such as 12 or -1 returns null.
     */
    public static HealthRecordType get(int integerType) {
        for (HealthRecordType healthRecord : values()) {
            if (integerType == healthRecord.getType()) {
                return healthRecord;
            }
        }
        return null;
    }
}
