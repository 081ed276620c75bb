package obvino.fr.app.gr.aum.composants.top.model;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import obvino.fr.app.gr.aum.core.JsonParsedObject;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;

import timber.log.Timber;

/**
 * Wrapper for the parsed top array. persist() re-persists the tops already stored in the database,
 * not the entries of mAllTops.
 */
public class AllTop extends JsonParsedObject {

    // ==================DECLARE=====================

    private Top[] mAllTops;

    // ==================GESTION=====================

    public AllTop(Top[] pAllTops) {
        this.mAllTops = pAllTops;
    }

    // ==================GETTER SETTER=====================

    public Top[] getAllTops() {
        return this.mAllTops;
    }



    // ==================METHODES ABSTRAITES=====================

    @Override
    public void    persist() throws BadPersistException {
        Timber.i("persist() called with: ");
        /**
         * On va chercher tous les tops de la base de données, puis on relance le persist de chacun,
         * qui se chargera de telecharger la nouvelle image et tout...
         */

        List<Top> list = findAllTop();
        Timber.i("list = " + list);

        // With no stored tops nothing is persisted, even when mAllTops holds entries.
        if(list.size() !=0)
        {
            for(Top top : list)
            {
                /**
                 * Le top vient de la base, il existe donc déjà :
                 * en lançant le persist, on va avoir a chaque fois un merge du top en base.
                 */

                findTopInTopList(top, new ArrayList<>(Arrays.asList(mAllTops)));
                // Each stored top is saved again. This deletes and re-inserts its idtop row and
                // starts a new image download.
                top.persist();
            }
        }
        else
        {
           Timber.d("liste vide...");
        }
    }


    // ==================GESTION=====================

   public static List<Top> findAllTop()
   {
       Timber.i("findAllTop() called with: ");
       // Sugar's iterator is copied into a list so callers can check its size and iterate it more
       // than once.
       Iterator<Top> it = SugarRecord.findAll(Top.class);
       List<Top> listTops = new ArrayList<>();

       while (it.hasNext())
       {
           Timber.i("has next");
           listTops.add(it.next());
       }
       Timber.i("list : " + listTops);

       return listTops;
   }


    /**
     * Loads every stored top on each call and returns the first with a matching mIdTop, or null.
     */
    public static Top findWithId(String id) {
        Timber.d("findWithId() called with: id = [" + id + "]");
        for (Top top : findAllTop()) {
            Timber.d("top : " + top);
            if (top.getmIdTop().equals(id)) {
                Timber.d("if success");
                return top;
            }
        }
        return null;
    }


    public static Top findWithIdInList(String id, List<Top> pList) {
        Timber.d("findWithId() called with: id = [" + id + "]");

        for (Top top : pList) {
            Timber.d("top : " + top);
            if (top.getmIdTop().equals(id)) {
                Timber.d("if success");
                return top;
            }
        }
        return null;
    }

    /**
     * Matches on mIdTop only, not the row id. It returns the element from pList rather than pTop,
     * or null when absent.
     */
    public static Top findTopInTopList(Top pTop, List<Top> pList) {
        Timber.d("findTopInTopList() called with: pTop = [" + pTop + "], pList = [" + pList + "]");

        for (Top top : pList) {
            Timber.d("top : " + top);
            if (top.getmIdTop().equals(pTop.getmIdTop())) {
                Timber.d("if success");
                return top;
            }
        }
        return null;
    }
}
