/*
 * Declares the hook through which Hilt injects a FavoritosActivity.
 */
package com.dravivel.presentation.favoritos;

public interface FavoritosActivity_GeneratedInjector {
  void injectFavoritosActivity(FavoritosActivity favoritosActivity);
}
