package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.List;

/**
 * Local key/value pairs: texts of the language files read by key, and the links from an
 * InfoConcert concert code to the codes of its artists.
 */
@Table
public class MyMap {

    public static final String DB_COLUMN_KEY = "key";

    @Column(name = DB_COLUMN_KEY)
    private String mKey;
    private String mValue;

    public MyMap() {
    }

    public MyMap(String pKey, String pValue) {
        this.mKey = pKey;
        this.mValue = pValue;
    }

    /**
     * The first row stored under this key, or null when there is none.
     */
    public static MyMap getValueAtKey(String pKey) {
        List<MyMap> list = SugarRecord.find(MyMap.class, DB_COLUMN_KEY + " = ?", pKey);
        return list.size() != 0 ? list.get(0) : null;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public String toString() {
        return "MyMap{" +
                "mKey='" + mKey + '\'' +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
