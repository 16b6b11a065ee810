/*
 * Serializable page that carries a single text string, stored as given.
 */
package com.syrira.realgreen.model.insightwizard;

public final class TextPage implements IWPage
{
    public final String text;

    public TextPage(String text)
    {
        this.text = text;
    }
}
