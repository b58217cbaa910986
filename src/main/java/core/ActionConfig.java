/*
 * Serializable ad settings that travel as an Intent extra: publisher and ad ids, adapter queue and
 * timeout.
 */
package core;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionConfig implements Serializable {
    public Long publisherId;
    public Long adId;
    public ArrayList<String> adapterQueue;
    public int timeoutSeconds;
}
