package obvino.fr.app.gr.aum.common;

/**
 * Keeps the local table of T in step with the remote objects P.
 */
public interface IModelRemoteApi<T, P> {
    void create(T t);

    void update(T t);

    void delete(T t);

    void fetch();

    T retrieveModelFromDatabase(String identifiant);

    P modelToObjectToSend(T t, P p);

    T objectRetrievedToModel(P p);

    void onSuccessModification();

    void onErrorModification();
}
