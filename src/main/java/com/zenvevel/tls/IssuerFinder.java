package com.zenvevel.tls;

import java.security.cert.X509Certificate;

/**
 * Finds the issuer of a certificate
 */
public interface IssuerFinder {

    /**
     * IssuerCertificateFinder returns null here when no candidate verifies from.
     */
    public X509Certificate findIssuer(X509Certificate from);

}
