package login

/**
 * The WeChat sign-in service that WechatLogin is built with. No call of it is made by the app's code.
 */
interface LoginApi
