package commerce.ui.model

/**
 * One amenity of a product, shown by its name.
 */
class AmenityModel(val name: String)
