/*
 * Holds one static m_2.e_2 instance, created when this class is first initialized.
 */
package proto.extensions;

import java.util.logging.Logger;

import f8.j_2;
import u7.m_2;

public final class ExtensionHolder {
    public static final m_2.e_2<j_2> extensions;

    static {
        Logger logger = m_2.k;
        extensions = new m_2.e_2<>();
    }
}
