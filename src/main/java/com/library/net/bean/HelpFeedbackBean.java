package com.library.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 帮助反馈
 */
public class HelpFeedbackBean implements MultiItemEntity {

    /**
     * The fields are package-private and are set through the setters.
     */
    int type;
    int status;
    String question;
    String anwser;

    public String getAnwser() {
        return anwser;
    }

    /**
     * Overrides the method of MultiItemEntity; the value set by setType is returned as the item type.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The key and method names keep the spelling "anwser".
     */
    public void setAnwser(String anwser) {
        this.anwser = anwser;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
