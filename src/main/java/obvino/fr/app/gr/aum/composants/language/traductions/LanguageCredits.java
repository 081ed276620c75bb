package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.List;

/**
 * Credits texts, read from the "Credits" JSON section by Gson. The JSON holds them as one list,
 * which Sugar cannot store: LanguageChosen copies its first three entries into creditText1 to 3,
 * then stores this instance by emptying the table and saving it.
 */
@Table
public class LanguageCredits implements Serializable {

    @Ignore
    @SerializedName("defCreditsText")
    private List<String> defCreditsText;

    private String creditText1;

    private String creditText2;

    private String creditText3;

    public LanguageCredits() {
    }

    public List<String> getDefCreditsText() {
        return defCreditsText;
    }

    public void setDefCreditsText(List<String> defCreditsText) {
        this.defCreditsText = defCreditsText;
    }

    public String getCreditText1() {
        return creditText1;
    }

    public void setCreditText1(String creditText1) {
        this.creditText1 = creditText1;
    }

    public String getCreditText2() {
        return creditText2;
    }

    public void setCreditText2(String creditText2) {
        this.creditText2 = creditText2;
    }

    public String getCreditText3() {
        return creditText3;
    }

    public void setCreditText3(String creditText3) {
        this.creditText3 = creditText3;
    }

    @Override
    public String toString() {
        return "LanguageCredits{" +
                "defCreditsText=" + defCreditsText +
                ", creditText1='" + creditText1 + '\'' +
                ", creditText2='" + creditText2 + '\'' +
                ", creditText3='" + creditText3 + '\'' +
                '}';
    }
}
