/*
 * Creates a shared static resolution-aware file resolver and a static AssetManager, then runs the
 * configureLoaders and queueAssets hooks in that order. Here those hooks and loadCommonAssets are
 * empty, so a subclass supplies the actual loading. With one Resolution listed, it is always the
 * one chosen.
 */
package com.ralmeza;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;

public class BaseAssets {

	public static ResolutionFileResolver resolutionResolver;
	
	public static AssetManager assetManager;
	
	public BaseAssets() {

		//con este resolver podremos obtener las imagenes segun la resolucion, con:
		//ej: resolutionResolver.resolve("image.png");
		ResolutionFileResolver.Resolution[] res = {
				new ResolutionFileResolver.Resolution(480, 854, ".480x854")
		};
		resolutionResolver = new ResolutionFileResolver(new InternalFileHandleResolver(), res);
		
		assetManager = new AssetManager();

		configureLoaders();
		queueAssets();
	}
	
	public void queueAssets() {
		
	}
	
	public void configureLoaders() {
		
	}
	
	public void loadCommonAssets() {
		
	}
	
}
