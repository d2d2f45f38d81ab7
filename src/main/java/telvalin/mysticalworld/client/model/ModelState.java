package telvalin.mysticalworld.client.model;

/**
 * Where a model is being drawn, so it can pick the texture for that place.
 */
public enum ModelState {
	SHOULDER
}
