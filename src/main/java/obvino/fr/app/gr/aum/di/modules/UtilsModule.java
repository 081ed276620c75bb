/*
 * Creates single shared instances of MessageUiUtils, UiUtils and UtilJson, each with its
 * no-argument constructor on first request.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.UiUtils;

@Module
public class UtilsModule {

	/**
	 * Each provider stands alone and takes no other binding as input.
	 */
	@Provides
	@Singleton
	public MessageUiUtils providesMessageUiUtils(){
		return new MessageUiUtils();
	}

	@Provides
	@Singleton
	public UiUtils providesUiUtils(){
		return new UiUtils();
	}

	@Provides
	@Singleton
	public UtilJson providesUtilJson(){
		return new UtilJson();
	}
}
