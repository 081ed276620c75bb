package obvino.fr.app.gr.aum.core.network;

import java.util.List;

import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.features.Feature;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The remote container's JSON files, read through Retrofit. Each call takes the file's address,
 * relative to the base url ("<container>/<file>") or absolute.
 */
public interface Restapi {

    /**
     * The features file of the app.
     */
    @GET
    Call<List<Feature>> getPosts(@Url String pUrl);

    /**
     * The configuration file of the app (same shape as res/raw/appconf).
     */
    @GET
    Call<ConfResponse> getAppConf(@Url String pUrl);

    /**
     * The Tops file.
     */
    @GET
    Call<List<Top>> getListTop(@Url String pUrl);
}
