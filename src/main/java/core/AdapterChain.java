/*
 * A single callback that takes a publisher id and its remaining adapter queue.
 */
package core;

import java.util.ArrayList;

public interface AdapterChain {
    void tryNext(Long publisherId, ArrayList<String> adapterQueue);
}
