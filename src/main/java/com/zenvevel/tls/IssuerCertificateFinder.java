/*
 * Indexes the CA certificates handed to the constructor by subject name once, so findIssuer only
 * checks the candidates whose subject equals a certificate's issuer name. Candidates are tried in
 * the order supplied, and the first whose public key verifies the certificate's signature is
 * returned; if no subject matches or no key verifies, the result is null. Equality and hashing
 * follow the index alone.
 */
package com.zenvevel.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Finds, among the given CA certificates, the one whose subject is the issuer of a certificate
 * and whose public key verifies its signature.
 */
public final class IssuerCertificateFinder implements IssuerFinder {
    private final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public IssuerCertificateFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Linked map and sets keep the supplied order, which decides which candidate findIssuer
        // tries first.
        final Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate ca : caCerts) {
            X500Principal subjectX500Principal = ca.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // CAs sharing a subject land in one set; e.g. A and B with subject X and C with
            // subject Y give X to {A, B} and Y to {C}.
            Set<X509Certificate> linkedHashSet = map.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet<>();
                map.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(ca);
        }
        issuersByPrincipal = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        final Set<X509Certificate> iterable;
        X509Certificate x509Certificate;
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // No CA has a subject equal to this issuer name, so there is nothing to verify against.
        if ((iterable = issuersByPrincipal.get(issuerX500Principal)) == null) {
            x509Certificate = null;
        } else {
            X509Certificate o = null;
            for (X509Certificate caCert : iterable) {
                boolean verifiedBy = false;
                try {
                    // Throws when the signature does not match this key; any exception just moves
                    // on, so with X to {A, B} and a certificate signed by B, A fails and B is
                    // returned.
                    cert.verify(caCert.getPublicKey());
                    verifiedBy = true;
                } catch (Exception e) {
                    // Keep looking!
                }
                if (verifiedBy) {
                    o = caCert;
                    break;
                }
            }
            x509Certificate = o;
        }
        return x509Certificate;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Map and set equality ignore order, so two finders built from the same CAs in different
        // orders are equal.
        return o instanceof IssuerCertificateFinder && Intrinsics.areEqual(((IssuerCertificateFinder) o).issuersByPrincipal, issuersByPrincipal);
    }

    public final int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
