/*
 * Abstract contract turning a certificate chain and hostname into a certificate list.
 */
package com.zenvevel.tls;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainCleaner {

    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname);
}
