/*
 * The activity's base class casts its component to this type and calls it once to inject.
 */
package com.dravivel.presentation.favoritos.search;

/**
 * Hilt calls this to inject SearchFavoritosActivity's fields.
 */
public interface SearchFavoritosActivity_GeneratedInjector {
  void injectSearchFavoritosActivity(SearchFavoritosActivity searchFavoritosActivity);
}
