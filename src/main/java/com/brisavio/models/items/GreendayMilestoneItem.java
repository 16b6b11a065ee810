package com.brisavio.models.items;

import com.brisavio.models.Item;
import java.util.List;

public class GreendayMilestoneItem extends Item {

    private List<Integer> milestones;
    private int consecutiveDays;
    private String date;

    public List<Integer> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<Integer> milestones) {
        this.milestones = milestones;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
