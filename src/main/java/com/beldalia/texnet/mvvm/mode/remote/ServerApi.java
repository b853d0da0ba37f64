/*
 * Declares the app's whole remote API as one interface: each method starts a single server call
 * and returns a LiveData that the caller observes for the result, so no method returns data
 * directly. Account-bound calls take either a login and token pair as plain arguments or a request
 * object that carries its own fields. The news, advertising and version calls take no credentials
 * at all. Most calls yield a typed response class, but the category calls deliver raw String
 * bodies that the caller must parse.
 */
package com.beldalia.texnet.mvvm.mode.remote;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.Company;
import com.beldalia.texnet.mvvm.mode.EnquiryBean;
import com.beldalia.texnet.mvvm.mode.MessageBean;
import com.beldalia.texnet.mvvm.mode.SmartMailBean;
import com.beldalia.texnet.mvvm.mode.remote.request.CheckMobileRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCollectionRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateProductRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.CreditShowRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.DeleteCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCaptchaRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCheckTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCollectListRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyIdRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyProductsRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCreateCompanyRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCateRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCategoryRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductListRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.LogoutRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryPicRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.RegisterRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UpdateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UploadCompanyPicsRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CheckMobileResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.DeleteCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetAdvertisingListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCaptchaResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCheckTokenResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCollectionListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyProductsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCollectionResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCompanyResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreditShowResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCustomClassifyListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetDeleteProductResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetEnquiryListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetFeedBackResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetLogoutResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetManageProductListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetMessageListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetModifyPasswordResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryPicResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductCateResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRecommendNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRegisterResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetSmartMailListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetTokenResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetVersionResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadCompanyPicsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadProductPicsResponse;

import java.util.Map;

/**
 * api接口定义
 */
public interface ServerApi {

  /**
   * Yields the unparsed String body for the given category code, so decoding the attribute
   * structure is left to the caller.
   */
  LiveData<String> getCategoryAttrResponse(String categoryCode);

  /**
   * Takes no arguments or credentials, so every caller fetches the same advertising list.
   */
  LiveData<GetAdvertisingListResponse> getAdvertisings();

  /**
   * Returns a single managed product for pid as a ManagerProductDetail, separate from
   * getProductInfoResponse, which takes a request object.
   */
  LiveData<ManagerProductDetail> getManageProductResponse(
      String login,
      String token,
      String pid);

  LiveData<GetCollectionListResponse> getCollectionList(
      GetCollectListRequest params
  );

  /**
   * Takes the same login, token and pid as getManageProductResponse;
   * ProductManagerModelImpl.deleteProduct forwards its arguments here unchanged.
   */
  LiveData<GetDeleteProductResponse> getDeleteProductResponse(
      String login,
      String token,
      String pid);

  /**
   * page picks the page of results and type the kind of enquiry; the detail call takes a type
   * string as well, next to the item id.
   */
  LiveData<GetEnquiryListResponse> getEnquiryListResponse(
      String login,
      String token,
      int page,
      String type);

  /**
   * Yields the EnquiryBean model itself rather than a response wrapper, unlike the list call.
   */
  LiveData<EnquiryBean> getEnquiryDetailResponse(
      String login,
      String token,
      String type,
      String id
  );

  /**
   * Sends a feedback title and body under the caller's login and token.
   */
  LiveData<GetFeedBackResponse> getFeedBackResponse(
      String login,
      String token,
      String title,
      String content
  );

  /**
   * Yields the Company model itself and has no company id argument; the credentials alone select
   * it.
   */
  LiveData<Company> getCompanyDetail(String login, String token);

  /**
   * page is the only argument, so recommended news needs no credentials.
   */
  LiveData<GetRecommendNewsListResponse> getRecommendNews(int page);

  /**
   * Lists news for one product id, paged by the same int page argument as getRecommendNews.
   */
  LiveData<GetProductNewsListResponse> getProductNews(String productId, int page);

  /**
   * Fetches one news item by id without credentials.
   */
  LiveData<GetNewsDetailResponse> getNewsDetail(String newsId);

  /**
   * The message and smart-mail lists share the login, token, page signature but return different
   * response types. Changing one does not affect the other.
   */
  LiveData<GetMessageListResponse> getMessageListResponse(
      String login,
      String token,
      int page);

  LiveData<GetSmartMailListResponse> getSmartMailListResponse(
      String login,
      String token,
      int page);

  /**
   * Returns the MessageBean itself rather than a response wrapper, looked up by id under the
   * caller's credentials.
   */
  LiveData<MessageBean> getMessageDetailResponse(
      String login,
      String token,
      String id
  );

  /**
   * Same shape as getMessageDetailResponse but yields a SmartMailBean.
   */
  LiveData<SmartMailBean> getSmartMailDetailResponse(
      String login,
      String token,
      String id
  );

  /**
   * Returns custom categories as a raw String body, so parsing them happens in the caller.
   */
  LiveData<String> getCustomCategory(String login, String token);

  /**
   * Takes a request object but still delivers a raw String, unlike the typed results of most
   * request-object calls.
   */
  LiveData<String> getSystemCategoryResponse(
      GetProductCategoryRequest params
  );

  /**
   * 获取最新服务器版本
   */
  LiveData<GetVersionResponse> getServerVersion();

  /**
   * 注销登录
   */
  LiveData<GetLogoutResponse> getLogoutResponse(
      LogoutRequest params
  );

  /**
   * Identifies the user by mobile number and SMS code instead of login and token, and takes the
   * new password twice, as newPassword and confirmPassword.
   */
  LiveData<GetModifyPasswordResponse> getModifyPasswordResponse(
      String mobile,
      String smsCode,
      String newPassword,
      String confirmPassword
  );

  LiveData<GetCompanyInfoResponse> getCompanyInfoResponse(
      GetCompanyInfoRequest params
  );

  LiveData<GetCreditShowResponse> getCreditShowResponse(
      CreditShowRequest params
  );

  /**
   * Uses GetProductCateRequest, a different type from the GetProductCategoryRequest of
   * getSystemCategoryResponse, and returns a typed response.
   */
  LiveData<GetProductCateResponse> getProductCateResponse(
      GetProductCateRequest params
  );

  LiveData<GetProductInfoResponse> getProductInfoResponse(
      GetProductInfoRequest params
  );

  /**
   * terms is sent only when non-empty; hasAttr or hasPic false adds the noattr or nopic filter.
   */
  LiveData<GetManageProductListResponse> getManageProductListResponse(
      String login,
      String token,
      String terms,
      boolean hasAttr,
      boolean hasPic
  );

  /**
   * 获取Token
   */
  LiveData<GetTokenResponse> getTokenResponse(
      GetTokenRequest params
  );

  /**
   * 验证Token是否过期
   */
  LiveData<GetCheckTokenResponse> checkTokenResponse(
      GetCheckTokenRequest params
  );

  /**
   * 获取验证码
   */
  LiveData<GetCaptchaResponse> getCaptchaResponse(
      GetCaptchaRequest params
  );

  /**
   * 获取注册信息
   */
  LiveData<GetRegisterResponse> getRegisterResponse(
      RegisterRequest requestBody
  );

  /**
   * 完善公司信息
   */
  LiveData<GetCreateCompanyResponse> getCreateCompanyResponse(
      GetCreateCompanyRequest params
  );

  /**
   * Returns a typed CheckMobileResponse for the number carried in the request object.
   */
  LiveData<CheckMobileResponse> getCheckMobileResponse(
      CheckMobileRequest params
  );

  /**
   * Company pictures go through a request object, whereas product pictures use
   * getUploadProductPicsResponse with a map of file paths.
   */
  LiveData<UploadCompanyPicsResponse> getUploadCompanyPicResponse(
      UploadCompanyPicsRequest params
  );

  /**
   * ProductManagerModelImpl.copyProduct sends its CreateProductRequest here, so copying a product
   * produces a CreateProductResponse too.
   */
  LiveData<CreateProductResponse> getCreateProductResponse(
      CreateProductRequest params
  );

  LiveData<GetCreateCollectionResponse> getCreateCollectionResponse(
      CreateCollectionRequest params
  );

  LiveData<CreateCustomClassificationResponse> getCreateCustomClassificationResponse(
      CreateCustomClassificationRequest params
  );

  /**
   * Returns CreateCustomClassificationResponse, the same type as the create call, so both results
   * are read the same way.
   */
  LiveData<CreateCustomClassificationResponse> getUpdateCustomClassificationResponse(
      UpdateCustomClassificationRequest params
  );

  LiveData<DeleteCustomClassificationResponse> getDeleteCustomClassificationResponse(
      DeleteCustomClassificationRequest params
  );

  LiveData<GetCompanyIdResponse> getCompanyIdResponse(
      GetCompanyIdRequest params
  );

  LiveData<GetCompanyProductsResponse> getCompanyProductsResponse(
      GetCompanyProductsRequest params
  );

  /**
   * Enquiry text and enquiry pictures go out in separate calls, this one and postEnquiryPic.
   */
  LiveData<GetPostEnquiryResponse> getPostEnquiryResponse(
      PostEnquiryRequest params
  );

  /**
   * Named post rather than get, unlike the other methods, but it still returns LiveData.
   */
  LiveData<GetPostEnquiryPicResponse> postEnquiryPic(
      PostEnquiryPicRequest params
  );

  /**
   * Lists products from a request object, separate from the credential-based
   * getManageProductListResponse with its terms, hasAttr and hasPic filters.
   */
  LiveData<GetProductListResponse> getProductListResponse(GetProductListRequest params);

  /**
   * pics maps form field names to local file paths; each existing file is uploaded as a multipart
   * part alongside login, token and pid.
   */
  LiveData<UploadProductPicsResponse> getUploadProductPicsResponse(
      String login,
      String token,
      String pid,
      Map<String, String> pics
  );


  /**
   * Returns custom classifications as a typed response, while getCustomCategory delivers a raw
   * String.
   */
  LiveData<GetCustomClassifyListResponse> getCustomClassifyListResponse(GetCustomClassificationRequest params);

}
