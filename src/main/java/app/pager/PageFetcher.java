package app.pager;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Fetches pages from a PageSource and keeps each under its key: a key fetched before gives its
 * page without loading again. The page index is page plus the whole pages within offset; an index
 * before the first page gives fallback. Suspends through LoadContinuation.
 */
public class PageFetcher {
    private final PageSource source;

    /**
     * Keyed by key alone: a later call with the same key gets the kept page whatever its page and
     * offset. Entries are never removed.
     */
    private final Map<Object, Object> pages = new HashMap<>();

    public PageFetcher(PageSource source) {
        this.source = source;
    }

    public Object fetch(Object key, Object fallback, int page, int pageSize, long offset, Continuation completion) {
        LoadContinuation frame;
        // A frame with its top bit set is this call being resumed; the bit is cleared and state
        // says where to go on.
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) completion;
            frame.state &= Integer.MAX_VALUE;
        } else {
            frame = new LoadContinuation(this, completion);
        }
        Object result = frame.input;
        switch (frame.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // page 2, pageSize 20, offset 45 gives 2 + 2 = index 4; offset -25 gives -1
                // (division truncates toward zero); pageSize 0 throws.
                int index = page + (int) (offset / pageSize);
                // Checked before the kept pages, so a negative index gives fallback even for a
                // kept key.
                if (index < 0) {
                    return fallback;
                }
                if (pages.containsKey(key)) {
                    return pages.get(key);
                }
                // Only key is needed after the load returns, so only it is saved in the frame.
                frame.key = key;
                frame.state = 1;
                result = source.loadPage(index, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                key = frame.key;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null page is kept too, and containsKey then counts it as fetched.
        pages.put(key, result);
        return result;
    }
}
