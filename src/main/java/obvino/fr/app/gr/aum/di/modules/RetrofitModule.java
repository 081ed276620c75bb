package obvino.fr.app.gr.aum.di.modules;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson, and Retrofit on the remote container: relative urls "<container>/<file>" resolve against
 * the base url of ConfJsonUrl.
 */
@Module
public class RetrofitModule {

    @Provides @Singleton
    public Gson providesGson() {
        return new Gson();
    }

    @Provides
    public Retrofit providesRetrofit(ConfJsonUrl pConfJsonUrl, Gson pGson) {
        return new Retrofit.Builder()
                .baseUrl(pConfJsonUrl.getmBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(pGson))
                .build();
    }
}
