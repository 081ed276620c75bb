package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Share texts, read from the "Share" JSON section by Gson. LanguageChosen stores it by emptying
 * the table and saving the new instance.
 */
@Table
public class LanguageShare implements Serializable {

    @SerializedName("defShareApp")
    private String defShareApp;

    public LanguageShare() {
    }

    public String getDefShareApp() {
        return defShareApp;
    }

    public void setDefShareApp(String defShareApp) {
        this.defShareApp = defShareApp;
    }

    @Override
    public String toString() {
        return "LanguageShare{" +
                "defShareApp='" + defShareApp + '\'' +
                '}';
    }
}
