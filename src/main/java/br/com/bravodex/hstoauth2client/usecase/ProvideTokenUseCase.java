/*
 * Bundles the grant and refresh token use cases with a token store, all set once by the
 * constructor.
 */
package br.com.bravodex.hstoauth2client.usecase;

import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.data.storage.TokenStorageProvider;

public class ProvideTokenUseCase {
    public static int state;
    public static int scratch = 1;
    public final GrantTokenUseCase grantTokenUseCase;
    public final RefreshTokenUseCase refreshTokenUseCase;
    public final TokenStorageProvider tokenStorage;

    /**
     * The store argument must be the in-memory implementation, but the field keeps it as a
     * TokenStorageProvider.
     */
    public ProvideTokenUseCase(
            final GrantTokenUseCase grantTokenUseCase,
            final RefreshTokenUseCase refreshTokenUseCase,
            final InMemoryTokenStorageProvider tokenStorage
    ) {
        this.grantTokenUseCase = grantTokenUseCase;
        this.refreshTokenUseCase = refreshTokenUseCase;
        this.tokenStorage = tokenStorage;
    }
}
