/*
 * Supplies the store's current certificate chain as a list of X509 certificates, rebuilt on each
 * call.
 */
package com.zenvevel.certificate

import java.security.cert.X509Certificate

internal class CertificateListProvider(
  private val store: CertificateStore
) : () -> List<X509Certificate> {

  override fun invoke(): List<X509Certificate> {
    // Throws when the store holds no chain, and a cast fails if any entry is not X509.
    return store.chain!!.let { chain ->
      chain.certificates.map { it as X509Certificate }
    }
  }
}
