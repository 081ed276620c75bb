/*
 * Wraps an array of Language entries; the List constructor copies the list into a new array, while
 * the array constructor, getter and setter share the caller's array.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import java.util.List;

public class AllLanguages {
    private Language[] allLanguages;

    public AllLanguages(Language[] allLanguages) {
        this.allLanguages = allLanguages;
    }

    public AllLanguages(List<Language> list) {
        this.allLanguages = list.toArray(new Language[list.size()]);
    }

    public Language[] getAllLanguages() {
        return allLanguages;
    }

    public void setAllLanguages(Language[] allLanguages) {
        this.allLanguages = allLanguages;
    }

}
