/*
 * Declares the Retrofit service for the app's backend. Each method maps one relative path, mostly
 * a .php script, to an HTTP call whose request body is serialized from a model class or a Gson
 * JsonObject, and whose reply is parsed into the declared type or left raw as ResponseBody.
 * Retrofit builds the implementation at runtime and resolves each path against the base URL of the
 * Retrofit instance that creates it. A returned Call does nothing until execute() or enqueue()
 * runs it, and it runs only once unless cloned. Several paths are declared more than once with
 * different body or response types, so the method the caller picks sets the expected reply shape.
 */
package com.dramebex.pacificConnect.NetworkStuff;

import com.google.gson.JsonObject;
import com.dramebex.pacificConnect.model.AddBankAccountBody;
import com.dramebex.pacificConnect.model.AddProjectRequest;
import com.dramebex.pacificConnect.model.AddReferenceModel;
import com.dramebex.pacificConnect.model.AddUpiBody;
import com.dramebex.pacificConnect.model.AlbumResponse;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.ApplicationDetailResponse;
import com.dramebex.pacificConnect.model.ApplicationListJobseekerResponse;
import com.dramebex.pacificConnect.model.ApplicationListRequest;
import com.dramebex.pacificConnect.model.ApplicationListResponse;
import com.dramebex.pacificConnect.model.ApplicationResponse;
import com.dramebex.pacificConnect.model.AwardPostRequest;
import com.dramebex.pacificConnect.model.BoardResponse;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.CandidateSignupBodyModel;
import com.dramebex.pacificConnect.model.CashbackSummaryResponse;
import com.dramebex.pacificConnect.model.CertificatePostRequest;
import com.dramebex.pacificConnect.model.CertificateResponse;
import com.dramebex.pacificConnect.model.ChangePassModel;
import com.dramebex.pacificConnect.model.ChangePasswordBodyModel;
import com.dramebex.pacificConnect.model.ChangePasswordResponseModel;
import com.dramebex.pacificConnect.model.CompetitionResponse;
import com.dramebex.pacificConnect.model.CountryResponse;
import com.dramebex.pacificConnect.model.CouponApplyRequest;
import com.dramebex.pacificConnect.model.CouponApplyResponse;
import com.dramebex.pacificConnect.model.CreateOrderBody;
import com.dramebex.pacificConnect.model.DashboardResponse;
import com.dramebex.pacificConnect.model.DegreeResponse;
import com.dramebex.pacificConnect.model.DegreeResponseModel;
import com.dramebex.pacificConnect.model.DeleteBeneficiaryBody;
import com.dramebex.pacificConnect.model.DeleteBeneficiaryResponse;
import com.dramebex.pacificConnect.model.DeletedRequestModel;
import com.dramebex.pacificConnect.model.DeletedSkillsModel;
import com.dramebex.pacificConnect.model.EducationResponse;
import com.dramebex.pacificConnect.model.ExperienceResponse;
import com.dramebex.pacificConnect.model.ExperienceResponseModel;
import com.dramebex.pacificConnect.model.FilterSalaryBody;
import com.dramebex.pacificConnect.model.GenderResponseModel;
import com.dramebex.pacificConnect.model.GenericResponse;
import com.dramebex.pacificConnect.model.GenrateOtpBodyModel;
import com.dramebex.pacificConnect.model.GenrateOtpResponseModel;
import com.dramebex.pacificConnect.model.GetApplicationstatusStatusResponse;
import com.dramebex.pacificConnect.model.GetDashboardDataBody;
import com.dramebex.pacificConnect.model.GetJobResponseBody;
import com.dramebex.pacificConnect.model.GetJobStatusModel;
import com.dramebex.pacificConnect.model.GetJobVacany;
import com.dramebex.pacificConnect.model.GetKycdoclistResponseModel;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetPositionResponseModel;
import com.dramebex.pacificConnect.model.GetRecruiterKycResponse;
import com.dramebex.pacificConnect.model.GetRecruiterRequestModel;
import com.dramebex.pacificConnect.model.GetReferenceModel;
import com.dramebex.pacificConnect.model.GetSkillsModel;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GetWalkJob;
import com.dramebex.pacificConnect.model.GetWalkResponseBody;
import com.dramebex.pacificConnect.model.GstRequest;
import com.dramebex.pacificConnect.model.GstResponse;
import com.dramebex.pacificConnect.model.HelpCategoryResponse;
import com.dramebex.pacificConnect.model.HelpQuestionRequest;
import com.dramebex.pacificConnect.model.HelpQuestionResponse;
import com.dramebex.pacificConnect.model.HobbiesResponse;
import com.dramebex.pacificConnect.model.HobbyRequest;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.IndustryResponse;
import com.dramebex.pacificConnect.model.InternshipModel;
import com.dramebex.pacificConnect.model.InternshipResponse;
import com.dramebex.pacificConnect.model.JobActionRequest;
import com.dramebex.pacificConnect.model.JobDetailsBodyModel;
import com.dramebex.pacificConnect.model.JobDetailsRequest;
import com.dramebex.pacificConnect.model.JobDetailsResponse;
import com.dramebex.pacificConnect.model.JobDetailsResponseModel;
import com.dramebex.pacificConnect.model.JobIdModel;
import com.dramebex.pacificConnect.model.JobPostingRequestModel;
import com.dramebex.pacificConnect.model.JobPostingResponseModel;
import com.dramebex.pacificConnect.model.JobTypeResponseModel;
import com.dramebex.pacificConnect.model.JobvisitlogBody;
import com.dramebex.pacificConnect.model.KycUploadResponse;
import com.dramebex.pacificConnect.model.LanguageResponseModel;
import com.dramebex.pacificConnect.model.LanguageSelectModel;
import com.dramebex.pacificConnect.model.LocationResponse;
import com.dramebex.pacificConnect.model.LoginBodyModel;
import com.dramebex.pacificConnect.model.LoginResponseModel;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.NearbyResponse;
import com.dramebex.pacificConnect.model.NotifReadModel;
import com.dramebex.pacificConnect.model.NotificationResponse;
import com.dramebex.pacificConnect.model.PanRequest;
import com.dramebex.pacificConnect.model.PanResponse;
import com.dramebex.pacificConnect.model.PayoutRequest;
import com.dramebex.pacificConnect.model.ProcessPayoutBody;
import com.dramebex.pacificConnect.model.ProcessPayoutResponse;
import com.dramebex.pacificConnect.model.ProfileCheckResponse;
import com.dramebex.pacificConnect.model.Profileid_Request;
import com.dramebex.pacificConnect.model.ProjectCategoryResponse;
import com.dramebex.pacificConnect.model.ProjectListResponse;
import com.dramebex.pacificConnect.model.ProjectTypeResponse;
import com.dramebex.pacificConnect.model.PromoterResponse;
import com.dramebex.pacificConnect.model.RazorpayOrderResponse;
import com.dramebex.pacificConnect.model.RecruiterDetailsResponse;
import com.dramebex.pacificConnect.model.RecruiterInfoBodyModel;
import com.dramebex.pacificConnect.model.RecruiterInfoModel;
import com.dramebex.pacificConnect.model.RecruiterProfileResponseModel;
import com.dramebex.pacificConnect.model.RecruiterSignupResponseModel;
import com.dramebex.pacificConnect.model.RecruiteridModel;
import com.dramebex.pacificConnect.model.RecrutierSignupBodyModel;
import com.dramebex.pacificConnect.model.ReferEarnResponse;
import com.dramebex.pacificConnect.model.ReferralResponse;
import com.dramebex.pacificConnect.model.SalaryResponseModel;
import com.dramebex.pacificConnect.model.SignatureResponse;
import com.dramebex.pacificConnect.model.SkillResponseModel;
import com.dramebex.pacificConnect.model.SkillSelectModel;
import com.dramebex.pacificConnect.model.SliderItem;
import com.dramebex.pacificConnect.model.SubscriptionBodyModel;
import com.dramebex.pacificConnect.model.SubscriptionResponse;
import com.dramebex.pacificConnect.model.UpdateCandidateProfile;
import com.dramebex.pacificConnect.model.UpdateJobStatusRequestModel;
import com.dramebex.pacificConnect.model.UpdateRecruiterProfile;
import com.dramebex.pacificConnect.model.UpiResponse;
import com.dramebex.pacificConnect.model.UserIdRequest;
import com.dramebex.pacificConnect.model.VerifyOtpBodyModel;
import com.dramebex.pacificConnect.model.VerifyOtpResponseModel;
import com.dramebex.pacificConnect.model.VideoResponse;
import com.dramebex.pacificConnect.model.ViewDeatilsModel;
import com.dramebex.pacificConnect.model.ViewDetailsBodyModel;
import com.dramebex.pacificConnect.model.WalkininterviewBodyModel;
import com.dramebex.pacificConnect.model.WalkininterviewResponseModel;
import com.dramebex.pacificConnect.model.WalletResponse;
import com.dramebex.pacificConnect.model.WithdrawResponse;
import com.dramebex.pacificConnect.model.WorkEquipmentsResponseModel;
import com.dramebex.pacificConnect.model.WorkExpResponse;
import com.dramebex.pacificConnect.model.WorkModeResponseModel;
import com.dramebex.pacificConnect.model.WorkShiftResponseModel;
import com.dramebex.pacificConnect.model.addAppactionlogModel;
import com.dramebex.pacificConnect.model.addEducationModel;
import com.dramebex.pacificConnect.model.addEducationResponse;
import com.dramebex.pacificConnect.model.addJobApplyBody;
import com.dramebex.pacificConnect.model.addLanguageModel;
import com.dramebex.pacificConnect.model.addPayoutRequest;
import com.dramebex.pacificConnect.model.addProfileTypeModel;
import com.dramebex.pacificConnect.model.addSkillBody;
import com.dramebex.pacificConnect.model.checkSubResponse;
import com.dramebex.pacificConnect.model.checkSubscriptionBody;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.getApplicationListbody;
import com.dramebex.pacificConnect.model.getDataModel;
import com.dramebex.pacificConnect.model.getJobsBody;
import com.dramebex.pacificConnect.model.ggetDashboardDataBody;
import com.dramebex.pacificConnect.model.masterRolesModel;
import com.dramebex.pacificConnect.model.profileResponse;
import com.dramebex.pacificConnect.model.profileType;
import com.dramebex.pacificConnect.model.renewSubModel;
import com.dramebex.pacificConnect.model.renewSubscriptionResponse;
import com.dramebex.pacificConnect.model.skillUserBody;
import com.dramebex.pacificConnect.model.sliderBody;
import com.dramebex.pacificConnect.model.standardJobModel;
import com.dramebex.pacificConnect.model.subscriptonModel;
import com.dramebex.pacificConnect.model.updateAppstatus;
import com.dramebex.pacificConnect.model.updateCityBody;
import com.dramebex.pacificConnect.model.updateCvDetailsModel;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;
import com.dramebex.pacificConnect.model.updateVacancyjobstatusRequestModel;
import com.dramebex.pacificConnect.model.updateVacancyjobstatuseResponse;
import com.dramebex.pacificConnect.model.updatescheduleInterview;
import com.dramebex.pacificConnect.model.userBody;
import com.dramebex.pacificConnect.model.user_idBody;
import com.dramebex.pacificConnect.model.workExpModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * No method has a default body, so every call goes through Retrofit's generated proxy. Methods
 * returning Call<ResponseBody> give back the raw reply, which the caller must read and close.
 * Typed returns depend on the converter registered on the Retrofit builder, which turns the reply
 * JSON into the named model.
 */
public interface APIInterface {

    /**
     * The static header fixes the request's Content-Type as JSON for this call only. getlogin
     * below posts to the same script with a hand-built JsonObject and no such header, and it
     * returns the raw body instead of a LoginResponseModel.
     */
    @Headers("Content-Type: application/json")
    @POST("login.php")
    Call<LoginResponseModel> login(@Body LoginBodyModel fruiteRequestBody);

    /**
     * In this raw variant the caller chooses the JSON keys and parses the reply text, so neither
     * side is checked against a model at compile time.
     */
    @POST("login.php")
    Call<ResponseBody> getlogin(@Body JsonObject requestObject);

    /**
     * getJobVacancies and getJobseekerDashboard post to the same script with two different body
     * classes and both parse into ApiResponse, so the request fields depend on which body class
     * the caller fills.
     */
    @POST("getJobseekerDashboard.php")
    Call<ApiResponse> getJobVacancies(@Body GetDashboardDataBody apiRequest);

    @POST("getJobseekerDashboard.php")
    Call<ApiResponse> getJobseekerDashboard(@Body ggetDashboardDataBody apiRequest);

    @POST("getCandidateprofile.php")
    Call<CandidateResponse> getCandidateProfile(@Body userBody apiRequest);

    /**
     * Uses the same GetDashboardDataBody as getJobVacancies, but sends it to the recruiter
     * dashboard script and parses the reply as DashboardResponse.
     */
    @POST("getRecruiterdashboard.php")
    Call<DashboardResponse> getJobRecruiterVacancies(@Body GetDashboardDataBody apiRequest);

    /**
     * getWalkInJobs and getJobs share this path; the body class picks the request fields and the
     * return type picks GetWalkResponseBody or ApiResponse as the reply model.
     */
    @POST("getWalkinlist.php")
    Call<GetWalkResponseBody> getWalkInJobs(@Body GetWalkJob apiRequest);

    @POST("getWalkinlist.php")
    Call<ApiResponse> getJobs(@Body getJobsBody apiRequest);

    @POST("checkJobseekerprofile.php")
    Call<ProfileCheckResponse> checkJobseekerprofile(@Body userBody apiRequest);


    /**
     * This overload shares its name with the checkSubscriptionBody version further down. The
     * compiler picks by the argument's static type: a user_idBody yields ApiResponse and a
     * checkSubscriptionBody yields checkSubResponse, both from the same script. A bare null
     * argument does not compile because both overloads match.
     */
    @POST("checkUsersubscription.php")
    Call<ApiResponse> checkUsersubscription(@Body user_idBody apiRequest);

    /**
     * Sends the same user_idBody as checkUsersubscription, but parses the reply into
     * checkSubscriptionModel instead of ApiResponse.
     */
    @POST("checkUsersubscription.php")
    Call<checkSubscriptionModel> checkUsersubscriptionPlan(@Body user_idBody apiRequest);

    /**
     * getJobsVacancyList and getJobsVacancy post to the same list script; the first reuses
     * getJobsBody from the walk-in getJobs call, the second has its own request and response
     * models.
     */
    @POST("getJobvacancylist.php")
    Call<ApiResponse> getJobsVacancyList(@Body getJobsBody apiRequest);

    @POST("getJobvacancylist.php")
    Call<GetJobResponseBody> getJobsVacancy(@Body GetJobVacany apiRequest);

    @POST("getProfile.php")
    Call<ResponseBody> getProfile(@Body JsonObject requestObject);

    @POST("getProducts.php")
    Call<ResponseBody> getProducts(@Body JsonObject requestObject);

    @POST("dashboard.php")
    Call<ResponseBody> dashboard(@Body JsonObject requestObject);


    /**
     * IdRequestModel is also the body for getRecruiter_profile and two CV delete calls, so one
     * id-carrying shape serves several scripts.
     */
    @POST("getjobapplication.php")
    Call<ApplicationDetailResponse> getjobapplication(@Body IdRequestModel idRequestModel);


    /**
     * Both this and getSinglejobvacanyDetailView parse into JobDetailsResponseModel from one
     * script; only the request model differs.
     */
    @POST("getSinglejobvacany.php")
    Call<JobDetailsResponseModel> getSinglejobvacany(@Body JobDetailsBodyModel apiRequest);

    @POST("getSinglejobvacany.php")
    Call<JobDetailsResponseModel> getSinglejobvacanyDetailView(@Body standardJobModel apiRequest);


    /**
     * Uses a separate walk-in detail script and its own ViewDeatilsModel reply, unlike the vacancy
     * detail calls above.
     */
    @POST("getSinglewalkininterview.php")
    Call<ViewDeatilsModel> getJobDetails(@Body ViewDetailsBodyModel apiRequest);

    @POST("getLocality.php")
    Call<GetLocalityResponseModel> getLocality(@Body GetLocalityBodyModel apiRequest);


    /**
     * The no-argument overload is still a POST; Retrofit sends it with an empty request body,
     * while the overload below sends a serialized GetJobStatusModel to the same path. Argument
     * count alone picks between them.
     */
    @POST("getJobstatus.php")
    Call<GetStatusJobResponseBody> getJobStatus();

    @POST("getJobstatus.php")
    Call<GetStatusJobResponseBody> getJobStatus(@Body GetJobStatusModel apiRequest);

    /**
     * getInterviewTypes, both getJobStatus overloads and getApplicationstatus all parse into
     * GetStatusJobResponseBody, so a change to that model affects all four lists.
     */
    @POST("getInterviewTypes.php")
    Call<GetStatusJobResponseBody> getInterviewTypes(@Body RecruiteridModel apiRequest);

    @POST("getskills.php")
    Call<ResponseBody> getskills(@Body JsonObject requestObject);

    /**
     * getmasterroles returns the raw body for a hand-built request, while
     * getmasterrolesforjobPosition posts a skillUserBody to the same script and parses
     * masterRolesModel.
     */
    @POST("getmasterroles.php")
    Call<ResponseBody> getmasterroles(@Body JsonObject requestObject);

    @POST("getmasterroles.php")
    Call<masterRolesModel> getmasterrolesforjobPosition(@Body skillUserBody apiRequest);


    /**
     * addSkill and addSkilll share this script: the first takes free-form JSON and returns raw
     * text, the second takes addSkillBody and parses SkillSelectModel, the same reply type as
     * getCVskills.
     */
    @POST("addSkill.php")
    Call<ResponseBody> addSkill(@Body JsonObject requestObject);

    @POST("addSkill.php")
    Call<SkillSelectModel> addSkilll(@Body addSkillBody apiRequest);

    /**
     * A GET with no body; getExperience_list further down reads the same path into
     * ExperienceResponseModel instead of ExperienceResponse.
     */
    @GET("getExperience_list.php")
    Call<ExperienceResponse> getExp();

    /**
     * Neither this call nor fetchDegrees takes a parameter, so each POST goes out with an empty
     * body.
     */
    @POST("getEducationboard.php")
    Call<BoardResponse> getBoards();

    /**
     * getDegrees.php is reached by four methods here: fetchDegrees and getDegreess (POST, no body,
     * DegreeResponse), plus the getDegrees overloads at the end (GET to DegreeResponseModel, and
     * POST JsonObject to raw).
     */
    @POST("getDegrees.php")
    Call<DegreeResponse> fetchDegrees();

    /**
     * The two getCountries overloads differ in HTTP method as well as return type: the no-argument
     * one is a GET parsed into CountryResponse, the JsonObject one is a POST returning raw text.
     */
    @GET("getCountries.php")
    Call<CountryResponse> getCountries();

    @POST("getCountries.php")
    Call<ResponseBody> getCountries(@Body JsonObject requestObject);

    /**
     * The state, district and division lookups all take free-form JSON and return raw bodies, so
     * the caller supplies the parent selection as a key it chooses and parses the list itself.
     */
    @POST("getStates.php")
    Call<ResponseBody> getStates(@Body JsonObject requestObject);

    @POST("getDistrict.php")
    Call<ResponseBody> getDistrict(@Body JsonObject requestObject);

    @POST("getDivision.php")
    Call<ResponseBody> getDivision(@Body JsonObject requestObject);

    @GET("getGender.php")
    Call<GenderResponseModel> getGender();

    /**
     * getPosition follows the same GET/POST overload pattern as getCountries, and
     * getPositionEditProfile posts a userBody to this path for a typed GetPositionResponseModel.
     */
    @GET("getPosition.php")
    Call<GetPositionResponseModel> getPosition();

    @POST("getPosition.php")
    Call<ResponseBody> getPosition(@Body JsonObject requestObject);

    /**
     * getLanguage posts JSON to getMLanguage_list.php, while getMLanguage_list below reads the
     * same path by GET into LanguageResponseModel.
     */
    @POST("getMLanguage_list.php")
    Call<ResponseBody> getLanguage(@Body JsonObject requestObject);

    @POST("getLanguage.php")
    Call<ResponseBody> getAddedLanguage(@Body JsonObject requestObject);

    /**
     * Despite its get prefix, getAddLanguage posts to addlanguage.php; addlanguage further down
     * sends a typed addLanguageModel to the same script.
     */
    @POST("addlanguage.php")
    Call<ResponseBody> getAddLanguage(@Body JsonObject requestObject);


    @GET("getMLanguage_list.php")
    Call<LanguageResponseModel> getMLanguage_list();

    @POST("getMProficiency_list.php")
    Call<ResponseBody> getMProficiency_list(@Body JsonObject requestObject);

    @POST("getMskill_list.php")
    Call<SkillResponseModel> getMskill_list(@Body GetSkillsModel apiRequest);

    /**
     * This path has no .php suffix, unlike its neighbours, and it is resolved exactly as written
     * against the base URL.
     */
    @POST("get_languages")
    Call<LanguageResponseModel> getLanguages();


    /**
     * The JsonObject methods in this run all return raw ResponseBody; each caller picks the keys,
     * parses the text, and must close the body after reading it.
     */
    @POST("addQualification.php")
    Call<ResponseBody> addQualification(@Body JsonObject requestObject);

    @POST("addReference.php")
    Call<ResponseBody> addReference(@Body JsonObject requestObject);

    @POST("addWorkexperience.php")
    Call<ResponseBody> addWorkExperience(@Body JsonObject requestObject);

    @POST("getQualification.php")
    Call<ResponseBody> getQualification(@Body JsonObject requestObject);

    @POST("getYear.php")
    Call<ResponseBody> getYear(@Body JsonObject requestObject);

    /**
     * getWorkexp and getWorkexperience both hit getCVworkexp.php; the first returns raw text for a
     * JsonObject, the second parses a userBody request into WorkExpResponse.
     */
    @POST("getCVworkexp.php")
    Call<ResponseBody> getWorkexp(@Body JsonObject requestObject);

    @POST("getUniversity.php")
    Call<ResponseBody> getUniversity(@Body JsonObject requestObject);

    @POST("getGodown.php")
    Call<ResponseBody> getGodown(@Body JsonObject requestObject);

    @POST("getStackLocation.php")
    Call<ResponseBody> getStackLocation(@Body JsonObject requestObject);

    @POST("getStream.php")
    Call<ResponseBody> getStream(@Body JsonObject requestObject);

    /**
     * changepass and forgot_pass take different request models but share
     * ChangePasswordResponseModel as the reply.
     */
    @POST("changepass.php")
    Call<ChangePasswordResponseModel> changepass(@Body ChangePassModel apiRequest);

    @POST("forgot_pass.php")
    Call<ChangePasswordResponseModel> forgot_pass(@Body ChangePasswordBodyModel apiRequest);

    /**
     * genrate_otp and verify_otp are separate calls with separate models; nothing in this
     * interface links them, so the caller keeps any order between them.
     */
    @POST("genrate_otp.php")
    Call<GenrateOtpResponseModel> genrate_otp(@Body GenrateOtpBodyModel apiRequest);

    @POST("verify_otp.php")
    Call<VerifyOtpResponseModel> verify_otp(@Body VerifyOtpBodyModel apiRequest);

    @POST("checkRecruiterprofile.php")
    Call<ApiResponse> checkRecruiterprofile(@Body userBody apiRequest);

    @POST("addProfiletype.php")
    Call<ResponseBody> addProfiletype(@Body JsonObject requestObject);

    /**
     * Both checks take the same JobIdModel and return ApiResponse; one targets the walk-in job
     * script, the other the vacancy job script.
     */
    @POST("cehck24hrswalkinjobstatus.php")
    Call<ApiResponse> cehck24hrswalkinjobstatus(@Body JobIdModel apiRequest);

    @POST("check24hrsvacancyjobstatus.php")
    Call<ApiResponse> check24hrsvacancyjobstatus(@Body JobIdModel apiRequest);

    @POST("updateVacancyjobstatus.php")
    Call<updateVacancyjobstatuseResponse> updateVacancyjobstatus(@Body updateVacancyjobstatusRequestModel apiRequest);

    /**
     * getProfiletypee parses a userBody request into profileResponse, and getProfiletype sends
     * free-form JSON to the same script for raw text.
     */
    @POST("getProfiletype.php")
    Call<profileResponse> getProfiletypee(@Body userBody apiRequest);

    @POST("getProfiletype.php")
    Call<ResponseBody> getProfiletype(@Body JsonObject requestObject);

    @Multipart
    @POST("addDoc.php")
    Call<KycUploadResponse> addDoc(
            @Part("userid") RequestBody userid,
            @Part("doc_type") RequestBody docType,
            @Part MultipartBody.Part file,
            @Part("doc_no") RequestBody docNo
    );

    /**
     * getPan reads through a typed Profileid_Request, while updatePAN further down writes with
     * PanRequest and returns the raw reply.
     */
    @POST("getPAN.php")
    Call<PanResponse> getPan(@Body Profileid_Request apiRequest);


    /**
     * Every key in the map becomes a form part name and its RequestBody the value, followed by the
     * file part. Retrofit rejects a null map, or a null key or value in it, with an exception when
     * the request is built.
     */
    @Multipart
    @POST("addempprofileimage.php")
    Call<ResponseBody> updatePrescription(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );


    @POST("addEmpreg.php")
    Call<ResponseBody> addEmpreg(@Body JsonObject requestObject);


    /**
     * updateGST and getGST share GstRequest and GstResponse, so the same request model drives both
     * writing and reading.
     */
    @POST("updateGST.php")
    Call<GstResponse> updateGST(@Body GstRequest request);

    @POST("getGST.php")
    Call<GstResponse> getGST(@Body GstRequest request);


    @POST("getNotificationlist.php")
    Call<NotificationResponse> getNotificationlist(@Body userBody apiRequest);

    @POST("getTransactionlist.php")
    Call<SubscriptionResponse> getTransactionlist(@Body userBody apiRequest);

    @POST("addAppactionlog.php")
    Call<ApiResponse> addAppactionlog(@Body addAppactionlogModel apiRequest);

    /**
     * getApplicationStatuses posts an empty body and parses GetApplicationstatusStatusResponse;
     * getApplicationstatus sends a RecruiteridModel to the same script and parses
     * GetStatusJobResponseBody.
     */
    @POST("getApplicationstatus.php")
    Call<GetApplicationstatusStatusResponse> getApplicationStatuses();

    @POST("getApplicationstatus.php")
    Call<GetStatusJobResponseBody> getApplicationstatus(@Body RecruiteridModel apiRequest);

    /**
     * Sends the user id as a text part named userid before the image part; the file part's own
     * headers give its field name and filename.
     */
    @Multipart
    @POST("addCandidatephoto.php")
    Call<ResponseBody> uploadProfileImage(
            @Part("userid") RequestBody userId,
            @Part MultipartBody.Part file
    );

    /**
     * Three parts in this order: userid and resume_date as named text parts, then the signature
     * file carrying its own name.
     */
    @Multipart
    @POST("updateCVSignature.php")
    Call<ResponseBody> updateCVSignature(
            @Part("userid") RequestBody userid,
            @Part("resume_date") RequestBody resume_date,
            @Part MultipartBody.Part file
    );

    /**
     * All three profile updates parse updateRecruiterProfileResponse; updateCandidateprofile and
     * updateCandidateprofileCV post two different models to the same candidate script.
     */
    @POST("updateRecruiter_profile.php")
    Call<updateRecruiterProfileResponse> updateProfile(@Body UpdateRecruiterProfile apiRequest);

    @POST("updateCandidateprofile.php")
    Call<updateRecruiterProfileResponse> updateCandidateprofile(@Body UpdateCandidateProfile apiRequest);

    @POST("updateCandidateprofile.php")
    Call<updateRecruiterProfileResponse> updateCandidateprofileCV(@Body updateCvDetailsModel apiRequest);


    @POST("getPromoterprofile.php")
    Call<PromoterResponse> getPromoterprofile(@Body userBody apiRequest);

    /**
     * getRecuriterdetails.php is also reached by getRecruiterDetails, which sends UserIdRequest
     * and parses RecruiterDetailsResponse instead of RecruiterInfoModel.
     */
    @POST("getRecuriterdetails.php")
    Call<RecruiterInfoModel> getRecuriterdetails(@Body RecruiterInfoBodyModel apiRequest);


    /**
     * The inward and outward log calls below all exchange free-form JSON for raw text, so their
     * request keys and reply layout live only in the calling code.
     */
    @POST("addInwardLog.php")
    Call<ResponseBody> addInwardLog(@Body JsonObject requestObject);

    @POST("getVacancyList.php")
    Call<ResponseBody> getVacancyList(@Body JsonObject requestObject);


    @POST("getInwardLogDetails.php")
    Call<ResponseBody> getInwardLogDetails(@Body JsonObject requestObject);

    @POST("getInwardLogReport.php")
    Call<ResponseBody> getInwardLogReport(@Body JsonObject requestObject);

    @POST("getOutwardLogReport.php")
    Call<ResponseBody> getOutwardLogReport(@Body JsonObject requestObject);

    @POST("addOutwardLog.php")
    Call<ResponseBody> addOutwardLog(@Body JsonObject requestObject);

    @POST("getOutwardLogDetails.php")
    Call<ResponseBody> getOutwardLogDetails(@Body JsonObject requestObject);

    @POST("getStockReport.php")
    Call<ResponseBody> getStockReport(@Body JsonObject requestObject);

    /**
     * This path differs only in letter case from getWalkinlist.php used by getWalkInJobs; paths
     * are sent exactly as written, so whether both reach one script is up to the server.
     */
    @POST("getWalkinList.php")
    Call<ResponseBody> getWalkinList(@Body JsonObject requestObject);

    @POST("genrateResume.php")
    @Streaming
    Call<ResponseBody> generateResume(
            @Query("userid") int userId
    );


    /**
     * addworkexp posts free-form JSON to addCVworkexp.php, and addCVworkexperience sends a
     * workExpModel to the same script for a typed addEducationResponse.
     */
    @POST("addCVworkexp.php")
    Call<ResponseBody> addworkexp(@Body JsonObject requestObject);

    /**
     * addProfiletypee is the typed twin of addProfiletype above, parsing addEducationResponse, the
     * same reply model used by most CV add calls here.
     */
    @POST("addProfiletype.php")
    Call<addEducationResponse> addProfiletypee(@Body addProfileTypeModel apiRequest);

    @POST("addCVqualification.php")
    Call<addEducationResponse> addCVqualification(@Body addEducationModel apiRequest);


    @POST("addlanguage.php")
    Call<addEducationResponse> addlanguage(@Body addLanguageModel apiRequest);


    @POST("addCVworkexp.php")
    Call<addEducationResponse> addCVworkexperience(@Body workExpModel apiRequest);

    @POST("addCVintership.php")
    Call<addEducationResponse> addCVintership(@Body InternshipModel apiRequest);

    /**
     * The job apply call has its own ApplicationResponse, unlike the CV add calls that share
     * addEducationResponse.
     */
    @POST("addJobapplication.php")
    Call<ApplicationResponse> addJobapplication(@Body addJobApplyBody apiRequest);

    @POST("getEmpprofile.php")
    Call<ResponseBody> getEmpprofile(@Body JsonObject requestObject);

    /**
     * getCitys uses the GetTaluka request and response models, not the locality ones used by
     * getLocality.
     */
    @POST("getCitys.php")
    Call<GetTalukaResponseModel> getCitys(@Body GetTalukaBodyModel apiRequest);

    /**
     * Takes no argument, so the POST carries an empty body and the document list comes back as
     * GetKycdoclistResponseModel.
     */
    @POST("getKycdoclist.php")
    Call<GetKycdoclistResponseModel> getDocuments();

    @POST("getRecruiter_profile.php")
    Call<RecruiterProfileResponseModel> getRecruiter_profile(@Body IdRequestModel apiRequest);

    @POST("getRecuriterdetails.php")
    Call<RecruiterDetailsResponse> getRecruiterDetails(@Body UserIdRequest apiRequest);

    /**
     * The CV read calls from here to getCVqualification each take a userBody and parse their own
     * section model; getCVskills is the exception, taking a skillUserBody.
     */
    @POST("getCVintership.php")
    Call<InternshipResponse> getCVintership(@Body userBody apiRequest);

    @POST("getCVReference.php")
    Call<GetReferenceModel> getCVReference(@Body userBody apiRequest);

    @POST("getCVhobbies.php")
    Call<HobbiesResponse> getCVhobbies(@Body userBody apiRequest);

    @POST("getCVcandidateproject.php")
    Call<ProjectListResponse> getCVcandidateproject(@Body userBody apiRequest);


    @POST("getCVawards.php")
    Call<CompetitionResponse> getCVawards(@Body userBody apiRequest);

    @POST("getCVlanguage.php")
    Call<LanguageSelectModel> getCVlanguage(@Body userBody apiRequest);

    @POST("getCVcertificates.php")
    Call<CertificateResponse> getCVcertificates(@Body userBody apiRequest);


    @POST("getCVskills.php")
    Call<SkillSelectModel> getCVskills(@Body skillUserBody apiRequest);

    @POST("getCVworkexp.php")
    Call<WorkExpResponse> getWorkexperience(@Body userBody apiRequest);

    @POST("getCVqualification.php")
    Call<EducationResponse> getCVqualification(@Body userBody apiRequest);

    /**
     * getReference returns raw text for a JsonObject, separate from the typed getCVReference that
     * reads getCVReference.php.
     */
    @POST("getReference.php")
    Call<ResponseBody> getReference(@Body JsonObject requestObject);


    /**
     * The payout account calls use typed models except createPayout, which parses nothing and
     * returns the raw body.
     */
    @POST("addUpiaccount.php")
    Call<ApiResponse> adupiAccount(@Body AddUpiBody body);

    @POST("createUpipayout.php")
    Call<ResponseBody> createPayout(@Body PayoutRequest payoutRequest);

    @POST("renewSubscription.php")
    Call<renewSubscriptionResponse> renewSubscription(@Body renewSubModel bodyModel);


    @POST("getPdf.php")
    Call<ResponseBody> getPdf(@Body JsonObject requestObject);

    @POST("addJobvacancy.php")
    Call<JobPostingResponseModel> addJobvacancy(@Body JobPostingRequestModel jobPostingRequest);

    /**
     * addBankAccount and deleteBeneficiary use separate body and reply models; the add reply
     * reuses the general ApiResponse.
     */
    @POST("add_beneficiary.php")
    Call<ApiResponse> addBankAccount(@Body AddBankAccountBody body);

    @POST("delete_beneficiary.php")
    Call<DeleteBeneficiaryResponse> deleteBeneficiary(@Body DeleteBeneficiaryBody body);

    /**
     * These lookup lists are all GET requests with no body; getSalaryrangeFilter below posts a
     * FilterSalaryBody to the same salary path for the same SalaryResponseModel.
     */
    @GET("getJobtype.php")
    Call<JobTypeResponseModel> getJobtype();

    @GET("getExptype.php")
    Call<ExperienceResponse> getExpType();

    @GET("getSalaryrange.php")
    Call<SalaryResponseModel> getSalaryrange();

    @POST("getSalaryrange.php")
    Call<SalaryResponseModel> getSalaryrangeFilter( @Body FilterSalaryBody body);

    @GET("getWorkmodel.php")
    Call<WorkModeResponseModel> getWorkmodel();

    @GET("getWorkshift.php")
    Call<WorkShiftResponseModel> getWorkshift();

    @GET("getWorkequipments.php")
    Call<WorkEquipmentsResponseModel> getWorkequipments();

    /**
     * getUserCitys and updateCity both parse LocationResponse, so the city update reply can reuse
     * the same display code as the read.
     */
    @POST("getUsercity.php")
    Call<LocationResponse> getUserCitys(@Body userBody apiRequest);

    @POST("updateCity.php")
    Call<LocationResponse> updateCity(@Body updateCityBody apiRequest);

    /**
     * The path has no .php suffix and every input, including the key, goes in the query string,
     * which Retrofit URL-encodes. It resolves against whatever base URL the creating Retrofit
     * instance holds.
     */
    @GET("nearbysearch/json")
    Call<NearbyResponse> getNearbyPlaces(
            @Query("location") String location,
            @Query("type") String type,
            @Query("key") String key
    );

    /**
     * The map is serialized as one JSON object whose keys become field names, so the caller sets
     * the request shape at run time.
     */
    @POST("getVideolist.php")
    Call<VideoResponse> getVideolist(@Body Map<String, Object> params);

    /**
     * The reply type is SliderItem, singular, for this request body.
     */
    @POST("getSlider.php")
    Call<SliderItem> getSliderData(@Body sliderBody body);

    /**
     * The project type, category, album and segment lists take no argument, so each is a POST with
     * an empty body.
     */
    @POST("getProjectTypes.php")
    Call<ProjectTypeResponse> getProjectTypes();

    @POST("getProjectCategories.php")
    Call<ProjectCategoryResponse> getProjectCategories();

    /**
     * getCompetitiontype parses into ExperienceResponse, the same model used by getExp and
     * getExpType, so the three lists share one structure.
     */
    @POST("getCompetitiontype.php")
    Call<ExperienceResponse> getCompetitiontype(@Body userBody apiRequest);


    @POST("getVideoAlbums.php")
    Call<AlbumResponse> getVideoAlbums();

    @POST("getUserPayoutAccounts.php")
    Call<UpiResponse> getUserPayoutAccounts(@Body user_idBody body);

    @POST("getSegments.php")
    Call<IndustryResponse> getIndustryTypes();

    /**
     * createOrder and processPayoutRequest have their own request and reply models, separate from
     * the wallet payout calls further down.
     */
    @POST("create_order.php")
    Call<RazorpayOrderResponse> createOrder(@Body CreateOrderBody createOrderBody);

    @POST("process_payout_request.php")
    Call<ProcessPayoutResponse> processPayoutRequest(@Body ProcessPayoutBody body);


    @POST("getReferralcode.php")
    Call<ReferralResponse> getReferralcode(@Body userBody apiRequest);

    /**
     * Both log calls return ApiResponse; their request models carry the action or visit being
     * recorded.
     */
    @POST("addJobactionlogs.php")
    Call<ApiResponse> addJobactionlogs(@Body JobActionRequest jobActionRequest);

    @POST("addJobvisitlog.php")
    Call<ApiResponse> addJobvisitlogs(@Body JobvisitlogBody jobActionRequest);

    /**
     * Creates a walk-in interview with its own reply model, while the status update that follows
     * parses updateRecruiterProfileResponse.
     */
    @POST("addWalkininterview.php")
    Call<WalkininterviewResponseModel> addWalkininterview(@Body WalkininterviewBodyModel apiRequest);

    @POST("UpdateWalkininterviewstatus.php")
    Call<updateRecruiterProfileResponse> updateWalkininterviewstatus(@Body UpdateJobStatusRequestModel apiRequest);

    /**
     * scheduleInterview and updateApplicationstatus also reuse updateRecruiterProfileResponse, so
     * that model is the common reply for several recruiter writes.
     */
    @POST("scheduleInterview.php")
    Call<updateRecruiterProfileResponse> scheduleInterview(@Body updatescheduleInterview apiRequest);


    @POST("updateApplicationstatus.php")
    Call<updateRecruiterProfileResponse> updateApplicationstatus(@Body updateAppstatus apiRequest);


    @POST("updatenotification.php")
    Call<ApiResponse> updatenotification(@Body NotifReadModel apiRequest);

    /**
     * signup and signupJobSeeker post to the same script with recruiter and candidate body models
     * and parse the same RecruiterSignupResponseModel.
     */
    @POST("signup.php")
    Call<RecruiterSignupResponseModel> signup(@Body RecrutierSignupBodyModel apiRequest);

    @POST("signup.php")
    Call<RecruiterSignupResponseModel> signupJobSeeker(@Body CandidateSignupBodyModel apiRequest);


    @POST("getDegrees.php")
    Call<DegreeResponse> getDegreess();

    /**
     * The plan list request carries a SubscriptionBodyModel; the reply is parsed into
     * subscriptonModel.
     */
    @POST("getSubscriptionplans.php")
    Call<subscriptonModel> getSubscriptionPlans(@Body SubscriptionBodyModel apiRequest);

    /**
     * addPayoutrequest parses WithdrawResponse, separate from processPayoutRequest above.
     */
    @POST("addPayoutrequest.php")
    Call<WithdrawResponse> addPayoutrequest(@Body addPayoutRequest request);

    /**
     * The referral list, wallet transactions and wallet balance all take the same MyWalletBody, so
     * one request object can drive all three calls.
     */
    @POST("getReferrallist.php")
    Call<ReferEarnResponse> getReferralCashback(@Body MyWalletBody bodyModel);

    @POST("getWallet_transactions.php")
    Call<WalletResponse> getMyWallet(@Body MyWalletBody bodyModel);

    @POST("getWalletbalance.php")
    Call<CashbackSummaryResponse> getWalletbalance(@Body MyWalletBody bodyModel);

    /**
     * A GET with no parameters that parses into getDataModel.
     */
    @GET("razorpay_keys.php")
    Call<getDataModel> getApiCredentials();

    /**
     * Two application lists: getApplications posts ApplicationListRequest to one script,
     * getApplicationsList posts getApplicationListbody to a jobseeker script with its own reply
     * model.
     */
    @POST("getApplicationlist.php")
    Call<ApplicationListResponse> getApplications(@Body ApplicationListRequest requestBody);

    @POST("getJobseekerapplicationlist.php")
    Call<ApplicationListJobseekerResponse> getApplicationsList(@Body getApplicationListbody requestBody);


    /**
     * The CV delete calls use three body types: IdRequestModel for qualification and language,
     * DeletedSkillsModel for skills, DeletedRequestModel for work experience and references.
     */
    @POST("deleteCVqualification.php")
    Call<ApiResponse> deleteCVqualification(@Body IdRequestModel requestBody);

    @POST("deleteCVlanguage.php")
    Call<ApiResponse> deleteCVlanguage(@Body IdRequestModel requestBody);

    @POST("deleteCVSkills.php")
    Call<ApiResponse> deleteCVSkills(@Body DeletedSkillsModel requestBody);

    @POST("getBlogsList.php")
    Call<ResponseBody> getBlogsList(@Body JsonObject requestObject);


    /**
     * Same GET path as getExp, read into ExperienceResponseModel instead of ExperienceResponse.
     */
    @GET("getExperience_list.php")
    Call<ExperienceResponseModel> getExperience_list();

    @POST("deleteCVworkexp.php")
    Call<ApiResponse> DeleteCvworkexp(@Body DeletedRequestModel request);

    @POST("deleteCVReference.php")
    Call<ApiResponse> deleteCVReference(@Body DeletedRequestModel request);

    /**
     * Help categories are requested with a profileType body, then questions with a
     * HelpQuestionRequest, each with its own reply model.
     */
    @POST("getHelpcategory.php")
    Call<HelpCategoryResponse> getHelpCategories(@Body profileType body);

    @POST("getHelpQuestions.php")
    Call<HelpQuestionResponse> getHelpQuestionsByCategory(@Body HelpQuestionRequest request);

    @POST("applyCoupon.php")
    Call<CouponApplyResponse> applyCoupon(@Body CouponApplyRequest request);

    @POST("getPosition.php")
    Call<GetPositionResponseModel> getPositionEditProfile(@Body userBody apiRequest);

    /**
     * Posts to shareJob.php and parses JobDetailsResponse, not the JobDetailsResponseModel used by
     * the vacancy detail calls.
     */
    @POST("shareJob.php")
    Call<JobDetailsResponse> getJobDetailsShare(@Body JobDetailsRequest request);

    @POST("deleteCVcandidateproject.php")
    Call<ResponseBody> deleteProject(@Body JsonObject requestObject);

    /**
     * deleteLanguage sends free-form JSON to deleteCVlanguage.php and returns raw text, while
     * deleteCVlanguage sends an IdRequestModel there for ApiResponse.
     */
    @POST("deleteCVlanguage.php")
    Call<ResponseBody> deleteLanguage(@Body JsonObject requestObject);

    @POST("deleteCVcertificates.php")
    Call<ResponseBody> deleteCVcertificates(@Body JsonObject requestObject);

    @POST("deleteCVawards.php")
    Call<ResponseBody> deleteCVawards(@Body JsonObject requestObject);

    @POST("deleteCVInternship.php")
    Call<ResponseBody> deleteCVInternship(@Body JsonObject requestObject);

    /**
     * Streams the invoice without buffering, so the caller reads and closes it off the main
     * thread. The invoice number is URL-encoded into the query string, and a null value leaves the
     * parameter out.
     */
    @POST("genrateInvoicepdf.php")
    @Streaming
    Call<ResponseBody> genrateInvoicepdf(
            @Query("invoice_no") String invoice_no
    );

    //add address
    @POST("getAddress.php")
    Call<ResponseBody> getAddress(@Body JsonObject requestObject);

    /**
     * addAddress pairs with getAddress above; both exchange free-form JSON for raw text.
     */
    @POST("addAddress.php")
    Call<ResponseBody> addAddress(@Body JsonObject requestObject);

    /**
     * Awards and certificates parse addEducationResponse, while hobbies and projects parse
     * GenericResponse, so success checks differ between these CV writes.
     */
    @POST("addCVawards.php")
    Call<addEducationResponse> addCVawards(@Body AwardPostRequest request);

    @POST("addCVhobbies.php")
    Call<GenericResponse> postHobbies(@Body HobbyRequest request);

    @POST("addCVcandidateproject.php")
    Call<GenericResponse> addCVcandidateproject(@Body AddProjectRequest request);

    @POST("addCVcertificates.php")
    Call<addEducationResponse> addCVcertificates(@Body CertificatePostRequest request);

    /**
     * Overload of checkUsersubscription above; a checkSubscriptionBody argument selects this
     * version and the checkSubResponse reply.
     */
    @POST("checkUsersubscription.php")
    Call<checkSubResponse> checkUsersubscription(@Body checkSubscriptionBody requestObject);

    @POST("updatePAN.php")
    Call<ResponseBody> updatePAN(@Body PanRequest request);

    /**
     * Same part layout as addDoc but with different part names, recruiter_id, kycdoctype_id and
     * docno. The file part's own headers supply its field name, and parts go out in parameter
     * order.
     */
    @Multipart
    @POST("addRecruterkyc.php")
    Call<KycUploadResponse> uploadKycDocument(
            @Part("recruiter_id") RequestBody recruiterId,
            @Part("kycdoctype_id") RequestBody kycDocType,
            @Part MultipartBody.Part file,
            @Part("docno") RequestBody docNo
    );

    /**
     * Reads the KYC log with GetRecruiterRequestModel into GetRecruiterKycResponse.
     */
    @POST("getRecruiterkyclog.php")
    Call<GetRecruiterKycResponse> getKycDetails(@Body GetRecruiterRequestModel body);

    /**
     * Typed reference add; it parses addEducationResponse like the other CV add calls.
     */
    @POST("addCVReference.php")
    Call<addEducationResponse> addCVReference(@Body AddReferenceModel request);


    @POST("getGateNo.php")
    Call<ResponseBody> getGateNo(@Body JsonObject requestObject);

    /**
     * Sends the id as a text part named id, then the logo, whose MultipartBody.Part sets its own
     * field name and filename.
     */
    @Multipart
    @POST("addRecruiter_logo.php")
    Call<ResponseBody> uploadLogo(
            @Part("id") RequestBody id,
            @Part MultipartBody.Part logo
    );


    /**
     * Reads the stored signature through a userBody into SignatureResponse; the upload side is
     * updateCVSignature above.
     */
    @POST("getCVSignature.php")
    Call<SignatureResponse> getCVSignature(@Body userBody apiRequest);


    /**
     * The getDegrees overloads differ by argument count: with none it is a GET parsed into
     * DegreeResponseModel, with a JsonObject it is a POST returning raw text.
     */
    @GET("getDegrees.php")
    Call<DegreeResponseModel> getDegrees();

    @POST("getDegrees.php")
    Call<ResponseBody> getDegrees(@Body JsonObject requestObject);


}
