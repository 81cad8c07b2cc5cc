package stark.common.apis.visionai.base;

/**
 * Stand-in for the maker's emotion-edit kind (not served); the callers name no kind, the image
 * API only sends the chosen one's name.
 */
public enum EmotionEditType {
}
