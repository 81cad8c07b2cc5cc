package stark.common.apis.visionai.base;

/**
 * Stand-in for the maker's image-style kind (not served); the callers name no style, the image
 * API only sends the chosen one's name.
 */
public enum ImgStyleType {
}
