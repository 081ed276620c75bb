/*
 * A lyric is a database row with an object id, a title and a content string, read and written
 * through plain accessors. Its identity comes from getObjectId, and isSingleton answers false. The
 * static orderByTitle gives the title order that the detail screens use to match pager positions
 * to rows.
 */
package obvino.fr.app.gr.aum.composants.lyrics.model;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

@Table(name = "lyric")
public class Lyric implements IModelIdentifiant {


    public final static String DB_COLUMN_TITLE = "title";
    public final static String DB_COLUMN_CONTENT = "content";
    //////////////////////
    // FIELDS


    @Column(name = "objectid")
    private String objectId;
    @Column(name = DB_COLUMN_TITLE)
    private String mTitle;
    @Column(name = DB_COLUMN_CONTENT)
    private String mContent;


    //////////////////////
    // GETTERS / SETTERS

    public Lyric() {
    }

    public Lyric(String mTitle, String mContent) {
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    /**
     * Sorts the given list in place with Collections.sort and returns that same list.
     * String.compareTo orders titles, so "Apple" comes before "apple", and every title must be
     * non-null.
     */
    public static List<Lyric> orderByTitle(List<Lyric> lyricList) {
        Collections.sort(lyricList, new Comparator<Lyric>() {
            @Override
            public int compare(Lyric object1, Lyric object2) {
                return object1.getmTitle().compareTo(object2.getmTitle());
            }
        });
        return lyricList;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Lyric{");
        sb.append("objectId='").append(objectId).append('\'');
        sb.append(", mTitle='").append(mTitle).append('\'');
        sb.append(", mContent='").append(mContent).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }
}
