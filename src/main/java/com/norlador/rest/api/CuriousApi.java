/*
 * Describes each HTTP call of the content service as one Retrofit method, and Retrofit builds the
 * implementation that sends the call. The RxJava adapter returns cold Observables, so nothing is
 * sent until a subscriber arrives and each subscription sends the request again. The annotations
 * shape each part of the request: path parameters fill the URL, @Query values are omitted when
 * null, and a List query such as [3, 5] goes out as ids=3&ids=5. @Body objects are serialized by
 * the client's converter.
 */
package com.norlador.rest.api;

import com.norlador.rest.model.AttributionRequest;
import com.norlador.rest.model.AwardPointsResponse;
import com.norlador.rest.model.ContentResponse;
import com.norlador.rest.model.Course;
import com.norlador.rest.model.CurioCabinetResponse;
import com.norlador.rest.model.CurioCabinetStreamResponse;
import com.norlador.rest.model.CuriosResponse;
import com.norlador.rest.model.EmailCheckResponse;
import com.norlador.rest.model.FeaturesResponse;
import com.norlador.rest.model.FocusRequest;
import com.norlador.rest.model.InterviewMeResponse;
import com.norlador.rest.model.InterviewResponse;
import com.norlador.rest.model.LessonSessionRequest;
import com.norlador.rest.model.LessonSessionResponse;
import com.norlador.rest.model.PromotedCategoriesResponse;
import com.norlador.rest.model.PurchaseNotificationRequest;
import com.norlador.rest.model.SeriesLessonsResponse;
import com.norlador.rest.model.SeriesResponse;
import com.norlador.rest.model.SignInResponse;
import com.norlador.rest.model.SignUpRequest;
import com.norlador.rest.model.TracksFocusResponse;
import com.norlador.rest.model.TracksResponse;
import com.norlador.rest.model.UserResponse;
import com.norlador.rest.model.WorkoutResponse;
import com.norlador.rest.model.WorkoutsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The content API. Paths are relative to the client's base URL ("…/api/v1.2/"). Calls that act for
 * the signed-in user take its auth token as the X-Auth-Token header; a null page asks for page 1.
 */
public interface CuriousApi {

    // Accounts and sessions

    @GET("users")
    Observable<EmailCheckResponse> lookupEmail(@Query("email") String email);

    /**
     * Sign-up and sign-in send the same request type and get the same response; only the method's
     * path differs.
     */
    @POST("users")
    Observable<SignInResponse> signUp(@Body SignUpRequest body);

    /**
     * Signs in with the email and password of the request's user.
     */
    @POST("sessions")
    Observable<SignInResponse> signIn(@Body SignUpRequest body);

    /**
     * With existingOnly false, the first sign-in with a Facebook login makes its account.
     */
    @FormUrlEncoded
    @POST("sessions/facebook")
    Observable<SignInResponse> signInWithFacebook(@Field("access_token") String accessToken,
                                             @Field("expires_in") int expiresIn,
                                             @Field("existing_only") boolean existingOnly);

    /**
     * Void means only completion or an error matters; any response body is discarded.
     */
    @DELETE("sessions")
    Observable<Void> logout(@Header("X-Auth-Token") String xAuthToken);

    /**
     * Needs the token; the user is found from the header, not from the path.
     */
    @GET("users/me")
    Observable<UserResponse> getUser(@Header("X-Auth-Token") String xAuthToken);

    /**
     * Sends the attribution payload for the user behind the token.
     */
    @POST("users/me/attributions")
    Observable<Void> postAttribution(@Header("X-Auth-Token") String xAuthToken, @Body AttributionRequest body);

    /**
     * The app's settings, among them the subscription plans of each test group.
     */
    @GET("features")
    Observable<FeaturesResponse> getFeatures();

    /**
     * The slug goes in the path and the sku as a query, so a null sku is left out of the URL.
     */
    @POST("subscriptions/{slug}/purchases")
    Observable<UserResponse> createSubscription(@Path("slug") String subscriptionSlug, @Query("sku") String sku,
                                           @Header("X-Auth-Token") String xAuthToken,
                                           @Body PurchaseNotificationRequest body);

    // Interview

    @GET("interviews/{version}")
    Observable<InterviewResponse> fetchInterview(@Path("version") float version);

    /**
     * The float version is written into the path with its toString form, so 2f becomes
     * interview_responses/2.0; it has to match the version fetched.
     */
    @GET("users/me/interview_responses/{version}")
    Observable<InterviewMeResponse> fetchInterviewResponse(@Path("version") float version,
                                                      @Header("X-Auth-Token") String xAuthToken);

    /**
     * PUT sends the whole response object back under the same version path.
     */
    @PUT("users/me/interview_responses/{version}")
    Observable<InterviewMeResponse> sendInterviewResponse(@Path("version") float version,
                                                     @Header("X-Auth-Token") String xAuthToken,
                                                     @Body InterviewMeResponse body);

    // Categories, tracks and content lists

    @GET("categories/promoted")
    Observable<PromotedCategoriesResponse> getPromotedCategories();

    /**
     * No token, so the same list comes back for any caller.
     */
    @GET("tracks")
    Observable<TracksResponse> getTracks();

    /**
     * category_id is a String here, while the search calls take an Integer.
     */
    @GET("tracks/focus")
    Observable<TracksFocusResponse> getTrackFocus(@Query("category_id") String categoryId);

    /**
     * type is "history" or "recommended"; category is a category's text id.
     */
    @GET("users/me/contents/{type}")
    Observable<ContentResponse> getContent(@Path("type") String type, @Header("X-Auth-Token") String xAuthToken,
                                      @Query("category_id") String category, @Query("page") Integer page);

    /**
     * The user's focus list, one page per call; a null page is left out of the query.
     */
    @GET("users/me/contents/focus")
    Observable<ContentResponse> getFocusContent(@Header("X-Auth-Token") String xAuthToken, @Query("page") Integer page);

    /**
     * Adds the items in the body to the user's focus list.
     */
    @POST("users/me/contents/focus")
    Observable<Void> addFocus(@Header("X-Auth-Token") String xAuthToken, @Body FocusRequest body);

    @HTTP(method = "DELETE", path = "users/me/contents/focus", hasBody = true)
    Observable<Void> removeFocus(@Header("X-Auth-Token") String xAuthToken, @Body FocusRequest body);

    /**
     * Every filter is optional: each null parameter is dropped from the query string.
     */
    @GET("contents")
    Observable<ContentResponse> getContentList(@Query("q") String query, @Query("category_id") Integer categoryId,
                                          @Query("type") String type, @Query("page") Integer page);

    /**
     * Takes the same parameters as getContentList but goes to a different path.
     */
    @GET("search")
    Observable<ContentResponse> search(@Query("q") String query, @Query("category_id") Integer categoryId,
                                  @Query("type") String type, @Query("page") Integer page);

    // Authors

    @GET("authors")
    Observable<ContentResponse> getAuthors();

    /**
     * A null authorId can't fill the path, and Retrofit fails the call instead of sending it.
     */
    @GET("authors/{id}/contents")
    Observable<ContentResponse> getAuthorContent(@Path("id") Integer authorId, @Header("X-Auth-Token") String xAuthToken,
                                            @Query("page") Integer page);

    // Curios and the curio cabinet

    @GET("curios")
    Observable<CuriosResponse> getCategoryCurios(@Header("X-Auth-Token") String xAuthToken,
                                            @Query("category_id") Integer categoryId, @Query("page") Integer page);

    /**
     * Lists the cabinet streams for the user behind the token.
     */
    @GET("curio_cabinet_streams")
    Observable<CurioCabinetResponse> getCurioCabinetStreams(@Header("X-Auth-Token") String xAuthToken);

    /**
     * The slug picks one stream; page selects the slice.
     */
    @GET("curio_cabinet_streams/{slug}")
    Observable<CurioCabinetStreamResponse> getCurioCabinetStream(@Path("slug") String slug,
                                                            @Header("X-Auth-Token") String xAuthToken,
                                                            @Query("page") Integer page);

    /**
     * Schedulings up to a day (today when until is null), newest first; type and stream narrow
     * them to one item type or one cabinet stream.
     */
    @GET("schedulings")
    Observable<CurioCabinetStreamResponse> getSchedulings(@Header("X-Auth-Token") String xAuthToken,
                                                     @Query("type") String type, @Query("stream") String stream,
                                                     @Query("until") String until, @Query("page") Integer page);

    // Lessons, series and puzzles

    @GET("lessons/{id}")
    Observable<Course> getCourse(@Path("id") Integer lessonId, @Header("X-Auth-Token") String xAuthToken);

    /**
     * No token, so series details are the same for every caller.
     */
    @GET("series/{id}")
    Observable<SeriesResponse> getSeries(@Path("id") Integer seriesId);

    /**
     * With ids, exactly those lessons of the series in that order; without, one page of them.
     */
    @GET("series/{id}/lessons")
    Observable<SeriesLessonsResponse> getSeriesLessons(@Path("id") Integer seriesId, @Query("page") Integer page,
                                                  @Query("ids") List<Integer> lessonIds);

    /**
     * The session id in the response is what updateSession later takes in its path.
     */
    @POST("lessons/{id}/lesson_sessions")
    Observable<LessonSessionResponse> createSession(@Path("id") Integer lessonId, @Header("X-Auth-Token") String xAuthToken,
                                               @Body LessonSessionRequest body);

    /**
     * Saves the position; the lesson's points are awarded, in the given category, the first time
     * the position reaches its end.
     */
    @PUT("lesson_sessions/{id}")
    Observable<AwardPointsResponse> updateSession(@Path("id") int sessionId, @Header("X-Auth-Token") String xAuthToken,
                                             @Query("category") String category, @Body LessonSessionRequest body);

    /**
     * The puzzle id is a primitive int, so it can never be null.
     */
    @POST("puzzles/{id}/completions")
    Observable<AwardPointsResponse> completePuzzle(@Path("id") int puzzleId, @Header("X-Auth-Token") String xAuthToken);

    // Workouts

    @GET("users/me/workouts/latest")
    Observable<WorkoutResponse> getWorkout(@Header("X-Auth-Token") String xAuthToken);

    /**
     * The workout with this workout id.
     */
    @GET("users/me/workouts/{id}")
    Observable<WorkoutResponse> getWorkoutById(@Path("id") Integer workoutId,
                                                 @Header("X-Auth-Token") String xAuthToken);

    /**
     * Pages through the user's workouts.
     */
    @GET("users/me/workouts")
    Observable<WorkoutsResponse> getWorkouts(@Header("X-Auth-Token") String xAuthToken, @Query("page") Integer page);
}
