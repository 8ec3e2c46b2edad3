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

/**
 * The content API. Paths are relative to the client's base URL ("…/api/v1.2/"). Calls that act for
 * the signed-in user take its auth token as the X-Auth-Token header; a null page asks for page 1.
 */
public interface CuriousApi {

    // Accounts and sessions

    @GET("users")
    f.e_2<EmailCheckResponse> lookupEmail(@Query("email") String email);

    @POST("users")
    f.e_2<SignInResponse> signUp(@Body SignUpRequest body);

    /**
     * Signs in with the email and password of the request's user.
     */
    @POST("sessions")
    f.e_2<SignInResponse> signIn(@Body SignUpRequest body);

    /**
     * With existingOnly false, the first sign-in with a Facebook login makes its account.
     */
    @FormUrlEncoded
    @POST("sessions/facebook")
    f.e_2<SignInResponse> signInWithFacebook(@Field("access_token") String accessToken,
                                             @Field("expires_in") int expiresIn,
                                             @Field("existing_only") boolean existingOnly);

    @DELETE("sessions")
    f.e_2<Void> logout(@Header("X-Auth-Token") String xAuthToken);

    @GET("users/me")
    f.e_2<UserResponse> getUser(@Header("X-Auth-Token") String xAuthToken);

    @POST("users/me/attributions")
    f.e_2<Void> postAttribution(@Header("X-Auth-Token") String xAuthToken, @Body AttributionRequest body);

    /**
     * The app's settings, among them the subscription plans of each test group.
     */
    @GET("features")
    f.e_2<FeaturesResponse> getFeatures();

    @POST("subscriptions/{slug}/purchases")
    f.e_2<UserResponse> createSubscription(@Path("slug") String subscriptionSlug, @Query("sku") String sku,
                                           @Header("X-Auth-Token") String xAuthToken,
                                           @Body PurchaseNotificationRequest body);

    // Interview

    @GET("interviews/{version}")
    f.e_2<InterviewResponse> fetchInterview(@Path("version") float version);

    @GET("users/me/interview_responses/{version}")
    f.e_2<InterviewMeResponse> fetchInterviewResponse(@Path("version") float version,
                                                      @Header("X-Auth-Token") String xAuthToken);

    @PUT("users/me/interview_responses/{version}")
    f.e_2<InterviewMeResponse> sendInterviewResponse(@Path("version") float version,
                                                     @Header("X-Auth-Token") String xAuthToken,
                                                     @Body InterviewMeResponse body);

    // Categories, tracks and content lists

    @GET("categories/promoted")
    f.e_2<PromotedCategoriesResponse> getPromotedCategories();

    @GET("tracks")
    f.e_2<TracksResponse> getTracks();

    @GET("tracks/focus")
    f.e_2<TracksFocusResponse> getTrackFocus(@Query("category_id") String categoryId);

    /**
     * type is "history" or "recommended"; category is a category's text id.
     */
    @GET("users/me/contents/{type}")
    f.e_2<ContentResponse> getContent(@Path("type") String type, @Header("X-Auth-Token") String xAuthToken,
                                      @Query("category_id") String category, @Query("page") Integer page);

    @GET("users/me/contents/focus")
    f.e_2<ContentResponse> getFocusContent(@Header("X-Auth-Token") String xAuthToken, @Query("page") Integer page);

    @POST("users/me/contents/focus")
    f.e_2<Void> addFocus(@Header("X-Auth-Token") String xAuthToken, @Body FocusRequest body);

    @HTTP(method = "DELETE", path = "users/me/contents/focus", hasBody = true)
    f.e_2<Void> removeFocus(@Header("X-Auth-Token") String xAuthToken, @Body FocusRequest body);

    @GET("contents")
    f.e_2<ContentResponse> getContentList(@Query("q") String query, @Query("category_id") Integer categoryId,
                                          @Query("type") String type, @Query("page") Integer page);

    @GET("search")
    f.e_2<ContentResponse> search(@Query("q") String query, @Query("category_id") Integer categoryId,
                                  @Query("type") String type, @Query("page") Integer page);

    // Authors

    @GET("authors")
    f.e_2<ContentResponse> getAuthors();

    @GET("authors/{id}/contents")
    f.e_2<ContentResponse> getAuthorContent(@Path("id") Integer authorId, @Header("X-Auth-Token") String xAuthToken,
                                            @Query("page") Integer page);

    // Curios and the curio cabinet

    @GET("curios")
    f.e_2<CuriosResponse> getCategoryCurios(@Header("X-Auth-Token") String xAuthToken,
                                            @Query("category_id") Integer categoryId, @Query("page") Integer page);

    @GET("curio_cabinet_streams")
    f.e_2<CurioCabinetResponse> getCurioCabinetStreams(@Header("X-Auth-Token") String xAuthToken);

    @GET("curio_cabinet_streams/{slug}")
    f.e_2<CurioCabinetStreamResponse> getCurioCabinetStream(@Path("slug") String slug,
                                                            @Header("X-Auth-Token") String xAuthToken,
                                                            @Query("page") Integer page);

    /**
     * Schedulings up to a day (today when until is null), newest first; type and stream narrow
     * them to one item type or one cabinet stream.
     */
    @GET("schedulings")
    f.e_2<CurioCabinetStreamResponse> getSchedulings(@Header("X-Auth-Token") String xAuthToken,
                                                     @Query("type") String type, @Query("stream") String stream,
                                                     @Query("until") String until, @Query("page") Integer page);

    // Lessons, series and puzzles

    @GET("lessons/{id}")
    f.e_2<Course> getCourse(@Path("id") Integer lessonId, @Header("X-Auth-Token") String xAuthToken);

    @GET("series/{id}")
    f.e_2<SeriesResponse> getSeries(@Path("id") Integer seriesId);

    /**
     * With ids, exactly those lessons of the series in that order; without, one page of them.
     */
    @GET("series/{id}/lessons")
    f.e_2<SeriesLessonsResponse> getSeriesLessons(@Path("id") Integer seriesId, @Query("page") Integer page,
                                                  @Query("ids") List<Integer> lessonIds);

    @POST("lessons/{id}/lesson_sessions")
    f.e_2<LessonSessionResponse> createSession(@Path("id") Integer lessonId, @Header("X-Auth-Token") String xAuthToken,
                                               @Body LessonSessionRequest body);

    /**
     * Saves the position; the lesson's points are awarded, in the given category, the first time
     * the position reaches its end.
     */
    @PUT("lesson_sessions/{id}")
    f.e_2<AwardPointsResponse> updateSession(@Path("id") int sessionId, @Header("X-Auth-Token") String xAuthToken,
                                             @Query("category") String category, @Body LessonSessionRequest body);

    @POST("puzzles/{id}/completions")
    f.e_2<AwardPointsResponse> completePuzzle(@Path("id") int puzzleId, @Header("X-Auth-Token") String xAuthToken);

    // Workouts

    @GET("users/me/workouts/latest")
    f.e_2<WorkoutResponse> getWorkout(@Header("X-Auth-Token") String xAuthToken);

    /**
     * The workout with this workout id.
     */
    @GET("users/me/workouts/{id}")
    f.e_2<WorkoutResponse> getWorkoutForCategory(@Path("id") Integer workoutId,
                                                 @Header("X-Auth-Token") String xAuthToken);

    @GET("users/me/workouts")
    f.e_2<WorkoutsResponse> getWorkouts(@Header("X-Auth-Token") String xAuthToken, @Query("page") Integer page);
}
