package stark.common.basic.adaptermutil;

/**
 * Stand-in for the maker's empty-row provider (not served): the same blank row as
 * {@link StkSingleSpanProvider}.
 */
public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {

    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }
}
